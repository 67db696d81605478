// Stand-in for Kotlin's intrinsics: the null checks of parameters and expression values.
package unnamed;

public final class NullChecks {
    private NullChecks() {}

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            // Kotlin's message is the string alone, while here " must not be null" is appended.
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
