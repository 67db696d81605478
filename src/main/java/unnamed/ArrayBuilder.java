/*
 * Collects non-null elements in an array-backed builder and freezes them into a set. The size
 * picks the result: the shared empty set for zero, a single-element set for one, otherwise a set
 * constructed from the backing array.
 */
package unnamed;

import java.util.Objects;

public final class ArrayBuilder extends ArrayBackedBuilder {
    @Override
    public final ArrayBackedBuilder add(Object obj) {
        checkAndAdd(obj);
        return this;
    }

    public final void checkAndAdd(Object obj) {
        Objects.requireNonNull(obj);
        addElement(obj);
    }

    public final FrozenSet build() {
        int i = this.size;
        if (i == 0) {
            return RegularSet.EMPTY;
        } else if (i != 1) {
            // The builder takes the built set's size and sets forceCopy, because the set was
            // constructed from this builder's own contents array.
            FrozenSet p = FrozenSet.construct(i, this.contents);
            this.size = p.size();
            this.forceCopy = true;
            return p;
        } else {
            Object obj = this.contents[0];
            Objects.requireNonNull(obj);
            return new SingleElementSet(obj);
        }
    }
}
