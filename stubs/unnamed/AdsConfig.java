// Stand-in for the ads SDK's config holder: its flags.
package unnamed;

public class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();

    public final AdsFlags flags = new AdsFlags();
}
