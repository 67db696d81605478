// Stand-in for an analytics SDK's runtime: clock, worker, persisted state, config and switch.
package unnamed;

import java.time.Clock;

public class AnalyticsRuntime {
    public final Clock clock = Clock.systemUTC();
    public final WorkerThread worker;
    public final PersistedState persistedState;
    public final AnalyticsConfig config;
    private final SessionTracker sessionTracker = new SessionTracker();
    public boolean enabled = true;

    public AnalyticsRuntime(WorkerThread worker, PersistedState persistedState, AnalyticsConfig config) {
        this.worker = worker;
        this.persistedState = persistedState;
        this.config = config;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public SessionTracker sessionTracker() {
        return sessionTracker;
    }

    public static void ensureWorker(WorkerThread worker) {
        if (worker == null) {
            throw new IllegalStateException("Worker not created");
        }
    }

    public static void ensureInitialized(PersistedState state) {
        if (state == null) {
            throw new IllegalStateException("Persisted state not created");
        }
    }
}
