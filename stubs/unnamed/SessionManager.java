// Stand-in for an analytics SDK's session manager: its runtime, state, log and event sink.
package unnamed;

public class SessionManager {
    public final AnalyticsRuntime runtime;
    private final AnalyticsLog logger = new AnalyticsLog();
    private final EventRecorder events = new EventRecorder();

    public SessionManager(AnalyticsRuntime runtime) {
        this.runtime = runtime;
    }

    public void checkOnWorkerThread() {
        runtime.worker.checkOnThread();
    }

    public void checkInitialized() {
        AnalyticsRuntime.ensureInitialized(runtime.persistedState);
    }

    public PersistedState persistedState() {
        return runtime.persistedState;
    }

    public AnalyticsLog logger() {
        return logger;
    }

    public EventRecorder events() {
        return events;
    }
}
