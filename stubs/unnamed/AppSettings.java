// Stand-in for a crash-reporting SDK's settings: when they expire, the cache duration, session limits and feature flags.
package unnamed;

public class AppSettings {
    public final long expiresAtMillis;
    public final int cacheDurationSeconds;
    public final int maxCustomExceptionEvents;
    public final boolean collectReports;
    public final boolean collectAnrs;

    public AppSettings(long expiresAtMillis, int cacheDurationSeconds, int maxCustomExceptionEvents, boolean collectReports, boolean collectAnrs) {
        this.expiresAtMillis = expiresAtMillis;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
    }
}
