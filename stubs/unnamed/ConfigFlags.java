// Stand-in for an analytics SDK's flag list.
package unnamed;

public final class ConfigFlags {
    private ConfigFlags() {}

    public static final ConfigFlag deepLinkExpiry = new ConfigFlag("deep_link_expiry_millis", 30 * 60 * 1000L);
}
