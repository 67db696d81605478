// Stand-in for Firebase Performance's timer: a point in time in microseconds (obfuscated names kept).
package com.google.firebase.perf.util;

public class Timer {
    /** Microseconds. */
    public final long a;

    public Timer(long micros) {
        this.a = micros;
    }

    /** Microseconds from this timer to end. */
    public long b(Timer end) {
        return end.a - a;
    }
}
