// Stand-in for Play services' FIDO request options sent with a call.
package unnamed;

public class AuthRequestParams {
}
