// Stand-in for the image library's LRU cache: bounded by the summed sizes of its items, least recently used out first.
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class SizedLruCache {
    private final LinkedHashMap<Object, Object> cache = new LinkedHashMap<>(16, 0.75f, true);
    protected long maxSize;
    private long currentSize;

    public SizedLruCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public int getSize(Object item) {
        return 1;
    }

    /** Called with each item evicted or replaced by another. */
    public void onItemChanged(Object key, Object item) {
    }

    public synchronized Object get(Object key) {
        return cache.get(key);
    }

    public synchronized Object put(Object key, Object item) {
        // An item of maxSize or more is stored and then trimmed here; Glide's put evicts it
        // without storing.
        currentSize += getSize(item);
        Object old = cache.put(key, item);
        if (old != null) {
            currentSize -= getSize(old);
            if (old != item) {
                onItemChanged(key, old);
            }
        }
        trimToSize(maxSize);
        return old;
    }

    public synchronized void trimToSize(long size) {
        Iterator<Map.Entry<Object, Object>> it = cache.entrySet().iterator();
        while (currentSize > size && it.hasNext()) {
            Map.Entry<Object, Object> eldest = it.next();
            it.remove();
            currentSize -= getSize(eldest.getValue());
            onItemChanged(eldest.getKey(), eldest.getValue());
        }
    }
}
