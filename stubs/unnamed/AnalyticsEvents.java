// Stand-in for an SDK's analytics event names.
package unnamed;

public final class AnalyticsEvents {
    public static final String DEFAULT_EVENT = "default_event";

    private AnalyticsEvents() {}
}
