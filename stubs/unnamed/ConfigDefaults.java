// Stand-in for a camera library's readable-config defaults: each query answered from the options of
// config.getConfig(); a value is taken at the option's highest priority unless one is named.
package unnamed;

import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class ConfigDefaults {
    private ConfigDefaults() {}

    private static EnumMap<OptionPriority, Object> values(OptionsConfig config, ConfigOption option) {
        return config.getConfig().options.get(option);
    }

    private static EnumMap<OptionPriority, Object> required(OptionsConfig config, ConfigOption option) {
        EnumMap<OptionPriority, Object> values = values(config, option);
        if (values == null) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return values;
    }

    public static boolean contains(OptionsConfig config, ConfigOption option) {
        return values(config, option) != null;
    }

    public static OptionPriority priorityOf(OptionsConfig config, ConfigOption option) {
        return required(config, option).keySet().iterator().next();
    }

    public static Set<ConfigOption> listOptions(OptionsConfig config) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(config.getConfig().options.keySet()));
    }

    /**
     * This stub takes no id prefix and visits every option in insertion order, stopping at the
     * first false from the matcher; the camera library's findOptions also takes an id search
     * string and visits only options whose id starts with it.
     */
    public static void findOptions(OptionsConfig config, OptionMatcher matcher) {
        for (ConfigOption option : listOptions(config)) {
            if (!matcher.onOptionMatched(option)) {
                return;
            }
        }
    }

    public static Object retrieveOrDefault(OptionsConfig config, ConfigOption option, Object valueIfMissing) {
        return contains(config, option) ? retrieve(config, option) : valueIfMissing;
    }

    public static Set<OptionPriority> prioritiesOf(OptionsConfig config, ConfigOption option) {
        EnumMap<OptionPriority, Object> values = values(config, option);
        return values == null ? Collections.emptySet() : Collections.unmodifiableSet(values.keySet());
    }

    public static Object retrieve(OptionsConfig config, ConfigOption option) {
        return required(config, option).values().iterator().next();
    }

    public static Object retrieveWithPriority(OptionsConfig config, ConfigOption option, OptionPriority priority) {
        Map<OptionPriority, Object> values = required(config, option);
        if (!values.containsKey(priority)) {
            throw new IllegalArgumentException("Option does not exist: " + option + " with priority " + priority);
        }
        return values.get(priority);
    }
}
