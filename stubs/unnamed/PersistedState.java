// Stand-in for an analytics SDK's persisted state: its values live in SharedPreferences, so they
// outlive this object.
package unnamed;

import android.content.SharedPreferences;

public class PersistedState {
    public final long sessionTimeoutMillis;
    public final PersistedValue<Boolean> newSessionPending;
    public final PersistedValue<Long> lastActivity;
    public final PersistedValue<Long> sessionId;
    public final PersistedValue<String> referrer;
    public final PersistedValue<String> deepLink;
    public final PersistedValue<Long> deepLinkTimestamp;

    public PersistedState(SharedPreferences prefs, long sessionTimeoutMillis) {
        this.sessionTimeoutMillis = sessionTimeoutMillis;
        newSessionPending = new PersistedValue<>(prefs, "new_session_pending", false);
        lastActivity = new PersistedValue<>(prefs, "last_activity", 0L);
        sessionId = new PersistedValue<>(prefs, "session_id", 0L);
        referrer = new PersistedValue<>(prefs, "referrer", null);
        deepLink = new PersistedValue<>(prefs, "deep_link", null);
        deepLinkTimestamp = new PersistedValue<>(prefs, "deep_link_timestamp", 0L);
    }

    public boolean isSessionTimedOut(long timeMillis) {
        return timeMillis - lastActivity.get() > sessionTimeoutMillis;
    }
}
