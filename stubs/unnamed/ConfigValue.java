// Stand-in for a camera library's options bundle: each option's values by priority.
package unnamed;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigValue {
    public final Map<ConfigOption, EnumMap<OptionPriority, Object>> options = new LinkedHashMap<>();

    public void put(ConfigOption option, OptionPriority priority, Object value) {
        options.computeIfAbsent(option, o -> new EnumMap<>(OptionPriority.class)).put(priority, value);
    }
}
