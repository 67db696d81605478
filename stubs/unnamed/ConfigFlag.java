// Stand-in for an analytics SDK's config flag: a name and a default.
package unnamed;

public class ConfigFlag {
    public final String name;
    public final long defaultValue;

    public ConfigFlag(String name, long defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
