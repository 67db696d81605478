// Stand-in for a camera library's readable config: queries on options, answered from getConfig().
package unnamed;

import java.util.Set;

public interface OptionsConfig {
    boolean supports(ConfigOption option);

    OptionPriority resolve(ConfigOption option);

    Set getEntries();

    void register(OptionMatcher matcher);

    Object resolveWith(ConfigOption option, Object valueIfMissing);

    Set getAll(ConfigOption option);

    Object getValue(ConfigOption option);

    Object process(ConfigOption option, OptionPriority priority);

    ConfigValue getConfig();

    void onEvent(RequestOptionsBuilder builder);
}
