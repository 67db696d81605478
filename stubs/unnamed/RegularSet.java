// Stand-in for the collection library's hash-backed immutable set.
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class RegularSet extends FrozenSet {
    public static final RegularSet EMPTY = new RegularSet(new LinkedHashSet<>());

    private final Set<Object> elements;

    RegularSet(LinkedHashSet<Object> elements) {
        this.elements = Collections.unmodifiableSet(elements);
    }

    @Override
    public Iterator<Object> iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public boolean contains(Object o) {
        return elements.contains(o);
    }
}
