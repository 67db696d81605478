// Stand-in for a crash-reporting SDK's settings JSON transform: builds settings from the fetched JSON.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsTransform {
    AppSettings buildSettings(TimeSource time, JSONObject json) throws JSONException;
}
