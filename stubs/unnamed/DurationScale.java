// Stand-in for Kotlin's DurationUnit: a unit's length in nanoseconds.
package unnamed;

public enum DurationScale {
    SECONDS(1000000000L);

    public final long nanos;

    DurationScale(long nanos) {
        this.nanos = nanos;
    }
}
