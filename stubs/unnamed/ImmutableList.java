// Stand-in for the collection library's immutable list: an array-backed read-only list whose sublists are views.
package unnamed;

import java.util.AbstractList;

public class ImmutableList extends AbstractList<Object> {
    private final Object[] array;

    /** For views, which hold no array of their own. */
    protected ImmutableList() {
        this.array = null;
    }

    /**
     * Accepts null elements; Guava's ImmutableList throws NullPointerException on any.
     */
    public ImmutableList(Object... elements) {
        this.array = elements.clone();
    }

    @Override
    public Object get(int i) {
        IndexChecks.checkIndex(i, size());
        return array[i];
    }

    @Override
    public int size() {
        return array.length;
    }

    @Override
    public ImmutableList subList(int from, int to) {
        IndexChecks.checkRange(from, to, size());
        return new ImmutableSubList(this, from, to - from);
    }

    public boolean isView() {
        return false;
    }

    public Object[] internalArray() {
        return array;
    }

    public int getStartOffset() {
        return 0;
    }

    public int getEndOffset() {
        return array.length;
    }
}
