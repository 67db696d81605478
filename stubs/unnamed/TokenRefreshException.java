// Stand-in for a token service's refresh failure.
package unnamed;

public class TokenRefreshException extends Exception {
    public TokenRefreshException(String message) {
        super(message);
    }
}
