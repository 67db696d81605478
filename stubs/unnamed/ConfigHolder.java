// Stand-in for a camera library's default config: the options bundle a config answers from.
package unnamed;

public final class ConfigHolder {
    private ConfigHolder() {}

    public static final ConfigValue DEFAULT = new ConfigValue();
}
