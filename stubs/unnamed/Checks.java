// Stand-in for a camera library's precondition check.
package unnamed;

public final class Checks {
    private Checks() {}

    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
