// Stand-in for the collection library's one-element immutable set.
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class SingleElementSet extends FrozenSet {
    private final Object element;

    public SingleElementSet(Object element) {
        this.element = element;
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.singleton(element).iterator();
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public boolean contains(Object o) {
        return element.equals(o);
    }
}
