// Stand-in for Kotlin's Duration: a length of time held in nanoseconds.
package unnamed;

public class DurationValue {
    public final long nanos;

    public DurationValue(long nanos) {
        this.nanos = nanos;
    }
}
