/*
 * Holds one hash map and a shared default factory. Every constructor type, 1 or otherwise, starts
 * with a new empty map.
 */
package unnamed;

import java.util.HashMap;

public final class SharedCache {
    public final HashMap map;

    public static final CacheFactory DEFAULT = new CacheFactory(1);

    public SharedCache(int type) {
        switch (type) {
            case 1:
                map = new HashMap();
                break;
            default:
                map = new HashMap();
        }
    }
}
