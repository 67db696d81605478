// Stand-in for an auth SDK's call that needs a reCAPTCHA token.
package unnamed;

public interface RecaptchaCall {
    Object withToken(String token);
}
