// Stand-in for Kotlin's intrinsics: the checks behind lateinit and !!.
package unnamed;

public final class Preconditions {
    private Preconditions() {}

    public static void failUninitialized(String propertyName) {
        // Kotlin throws UninitializedPropertyAccessException instead.
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
