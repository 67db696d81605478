// Stand-in for the image library's array pool: arrays put back are handed out again.
package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ArrayPool {
    private final List<Object> free = new ArrayList<>();

    /** A pooled array of the type at least size long, taken out of the pool, or a new one. */
    public synchronized <T> T get(int size, Class<T> type) {
        for (Iterator<Object> it = free.iterator(); it.hasNext();) {
            Object array = it.next();
            if (type.isInstance(array) && Array.getLength(array) >= size) {
                it.remove();
                return type.cast(array);
            }
        }
        return type.cast(Array.newInstance(type.getComponentType(), size));
    }

    public synchronized void put(Object array) {
        // Unbounded here; the image library's pool evicts past a byte limit.
        free.add(array);
    }
}
