/*
 * Offers static helpers over FrozenMap values, which arrive typed as Object: merge, freeze and a
 * size calculation. merge returns target unchanged when source is empty. Otherwise it copies
 * target if target is frozen, so a frozen map is never changed in place, then adds source's
 * entries, whose values win on duplicate keys. computeSize adds every entry's tag and entry sizes
 * into a running total, and an empty map gives 0.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapHelper {
    public static FrozenMap merge(Object target, Object source) {
        FrozenMap frozenMap;
        FrozenMap frozenMap2 = (FrozenMap) target;
        FrozenMap frozenMap3 = (FrozenMap) source;
        if (frozenMap3.isEmpty()) {
            frozenMap = frozenMap2;
        } else {
            if (!frozenMap2.mutable) {
                frozenMap2 = frozenMap2.copy();
            }
            frozenMap2.ensureMutable();
            if (!frozenMap3.isEmpty()) {
                frozenMap2.putAll(frozenMap3);
            }
            frozenMap = frozenMap2;
        }
        return frozenMap;
    }

    /**
     * After this, a later merge into the map works on a copy instead of the map itself.
     */
    public static void makeImmutable(Object map) {
        ((FrozenMap) map).mutable = false;
    }

    public static int computeSize(int fieldNumber, Object map, Object hasher) {
        FrozenMap frozenMap = (FrozenMap) map;
        EntryHasher entryHasher = (EntryHasher) hasher;
        int size = 0;
        if (!frozenMap.isEmpty()) {
            Iterator it = frozenMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                Object key = entry.getKey();
                Object value = entry.getValue();
                // A null hasher throws here only once there is an entry to size; with an empty map
                // the method returns 0 without checking it.
                Objects.requireNonNull(entryHasher);
                int tagSize = IntMath.tagSize(fieldNumber);
                int entrySize = EntryHasher.compute(entryHasher.metadata, key, value);
                size = HashMath.combine(entrySize, entrySize, tagSize, size);
            }
        }
        return size;
    }
}
