// Stand-in for Kotlin's runtime helpers: the not-null check and Int.toDuration.
package unnamed;

public final class Support {
    private Support() {}

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** The value in the unit, as nanoseconds. */
    public static long toDuration(int value, DurationScale unit) {
        // Gives raw nanoseconds; Kotlin's Duration keeps a unit bit in its long.
        return value * unit.nanos;
    }
}
