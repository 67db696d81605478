// Stand-in for a crash-reporting SDK's settings transform for settings version 3 (kind 11): reads the JSON, with defaults for absent keys.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class TaggedParser implements SettingsTransform {
    public final int kind;

    public TaggedParser(int kind) {
        this.kind = kind;
    }

    @Override
    public AppSettings buildSettings(TimeSource time, JSONObject json) throws JSONException {
        int cacheDuration = json.optInt("cache_duration", 3600);
        JSONObject session = json.has("session") ? json.getJSONObject("session") : new JSONObject();
        JSONObject features = json.has("features") ? json.getJSONObject("features") : new JSONObject();
        long expiresAt = json.has("expires_at") ? json.getLong("expires_at") : time.currentTimeMillis() + cacheDuration * 1000L;
        return new AppSettings(expiresAt, cacheDuration,
                session.optInt("max_custom_exception_events", 8),
                features.optBoolean("collect_reports", true), features.optBoolean("collect_anrs", false));
    }
}
