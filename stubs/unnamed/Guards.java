// Stand-in for Play services' Preconditions: the not-null check.
package unnamed;

public final class Guards {
    private Guards() {}

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }
}
