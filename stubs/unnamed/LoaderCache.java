// Stand-in for a loader library's model cache: a least-recently-used map of at most maxSize entries.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class LoaderCache {
    private final Map<Object, Object> entries;

    public LoaderCache(int maxSize) {
        entries = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                return size() > maxSize;
            }
        };
    }

    public synchronized Object get(Object key) {
        return entries.get(key);
    }

    public synchronized void put(Object key, Object value) {
        entries.put(key, value);
    }
}
