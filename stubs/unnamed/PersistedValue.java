// Stand-in for an analytics SDK's persisted value: one SharedPreferences entry with its default.
package unnamed;

import android.content.SharedPreferences;

public class PersistedValue<T> {
    private final SharedPreferences prefs;
    private final String key;
    private final T defaultValue;

    public PersistedValue(SharedPreferences prefs, String key, T defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        return prefs.contains(key) ? (T) prefs.getAll().get(key) : defaultValue;
    }

    public void set(T value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, (String) value);
        }
        editor.apply();
    }
}
