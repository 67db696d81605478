/*
 * Listener whose callbacks switch on a fixed level. The status, result, completion and error
 * callbacks do nothing at any level, so only events can be forwarded.
 */
package unnamed;

public final class DebugLogger extends BaseListener {
    public final int level;

    public DebugLogger(int level) {
        super();
        this.level = level;
    }

    @Override
    public final void onStatus(int status) {
        // Every level falls to the default branch, so the status is ignored; the next three
        // callbacks behave the same way.
        switch (this.level) {
            default:
                return;
        }
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.level) {
            default:
                return;
        }
    }

    @Override
    public final void onComplete() {
        switch (this.level) {
            default:
                return;
        }
    }

    @Override
    public final void onError(String str, Throwable th) {
        switch (this.level) {
            default:
                return;
        }
    }

    @Override
    public final void onEvent(AnalyticsProvider provider, EventParams params) {
        switch (this.level) {
            // Levels 0 and 1 drop the event. At level 2, for example, the default event is logged
            // with a new params object rather than the given one.
            case 0:
                return;
            case 1:
                return;
            default:
                // Only variants other than 0 and 1 report the event
                provider.logEvent(AnalyticsEvents.DEFAULT_EVENT, new EventParams());
                return;
        }
    }
}
