// Stand-in for a crash-reporting SDK's default settings transform (kind 22): ignores the JSON and gives the defaults.
package unnamed;

import org.json.JSONObject;

public class TaggedFactory implements SettingsTransform {
    public final int kind;

    public TaggedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public AppSettings buildSettings(TimeSource time, JSONObject json) {
        return new AppSettings(time.currentTimeMillis() + 3600 * 1000L, 3600, 8, true, false);
    }
}
