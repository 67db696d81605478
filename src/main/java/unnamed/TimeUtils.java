package unnamed;

import android.os.SystemClock;

/**
 * Turns the time since an elapsedRealtimeNanos reading into fractional milliseconds by multiplying
 * by 1e-6. Example: a difference of 2,500,000 ns gives 2.5 ms. The start value must come from the
 * same clock.
 */
public abstract class TimeUtils {
    public static final int ZERO = 0;

    public static final double NANOS_TO_MILLIS = 1.0D / Math.pow(10.0D, 6.0D);

    public static double elapsedMillis(long nanos) {
        return (double)(SystemClock.elapsedRealtimeNanos() - nanos) * NANOS_TO_MILLIS;
    }

}
