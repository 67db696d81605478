// Stand-in for the collection library's immutable set: a read-only set that keeps insertion order.
package unnamed;

import java.util.AbstractSet;
import java.util.LinkedHashSet;

public abstract class FrozenSet extends AbstractSet<Object> {

    /**
     * Builds a set of the first n elements, dropping duplicates. The distinct elements are moved to
     * the front of the array in order (the rest nulled), so a builder can go on from the set's size.
     */
    public static FrozenSet construct(int n, Object[] elements) {
        // Accepts null; Guava's ImmutableSet.construct throws NullPointerException.
        LinkedHashSet<Object> set = new LinkedHashSet<>();
        for (int i = 0; i < n; i++) {
            set.add(elements[i]);
        }
        int k = 0;
        for (Object o : set) {
            elements[k++] = o;
        }
        for (int i = k; i < n; i++) {
            elements[i] = null;
        }
        return k == 1 ? new SingleElementSet(elements[0]) : new RegularSet(set);
    }
}
