// Stand-in for WorkManager's preference row: a key and its long value.
package unnamed;

public class StoredPreference {
    public final String key;
    public final long value;

    public StoredPreference(String key, long value) {
        this.key = key;
        this.value = value;
    }
}
