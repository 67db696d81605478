// Stand-in for an analytics SDK's remote config: a set value for a flag, else the flag's default.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsConfig {
    public final Map<String, Long> values = new HashMap<>();

    public long getLong(String appId, ConfigFlag flag) {
        Long value = values.get(flag.name);
        return value != null ? value : flag.defaultValue;
    }
}
