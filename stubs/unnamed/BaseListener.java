// Stand-in for an SDK's listener base: status, result, completion, error and analytics event callbacks.
package unnamed;

public abstract class BaseListener {
    public abstract void onStatus(int status);

    public abstract void onResult(Object obj);

    public abstract void onComplete();

    public abstract void onError(String message, Throwable error);

    public abstract void onEvent(AnalyticsProvider provider, EventParams params);
}
