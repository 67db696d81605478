// Stand-in for a camera library's config option: a key named by its id.
package unnamed;

public class ConfigOption {
    public final String id;

    public ConfigOption(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
