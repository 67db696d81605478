/*
 * Read-only view onto a window of a parent ImmutableList, starting at offset and spanning length
 * elements, without copying. Reads, nested sublists and array offsets are all translated into the
 * parent's coordinates.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

/**
 * Sublist of an {@code ImmutableList}.
 */
public final class ImmutableSubList extends ImmutableList {

  public final ImmutableList parent;
  public final transient int offset;
  public final transient int length;

  public ImmutableSubList(ImmutableList parent, int offset, int length) {
    this.parent = parent;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final Object get(int index) {
    IndexChecks.checkIndex(index, this.length);
    // The index is checked against this view's length before shifting, so with offset 2, get(0)
    // reads parent.get(2) and get(length) throws.
    return this.parent.get(index + this.offset);
  }

  @Override
  public final Iterator iterator() {
    return listIterator(0);
  }

  @Override
  public final ListIterator listIterator() {
    return listIterator(0);
  }

  @Override
  public final int size() {
    return this.length;
  }

  @Override
  public final ImmutableList subList(int fromIndex, int toIndex) {
    IndexChecks.checkRange(fromIndex, toIndex, this.length);
    // The range is checked locally, then a new sublist is taken from the parent directly. With
    // offset 2, subList(1, 3) becomes parent.subList(3, 5), so views never nest.
    return this.parent.subList(fromIndex + this.offset, this.offset + toIndex);
  }

  @Override
  public final boolean isView() {
    return true;
  }

  @Override
  public final Object[] internalArray() {
    // The parent's backing array is shared, and the start and end offsets below locate this window
    // inside it.
    return this.parent.internalArray();
  }

  @Override
  public final int getStartOffset() {
    return this.parent.getStartOffset() + this.offset;
  }

  @Override
  public final int getEndOffset() {
    return this.parent.getStartOffset() + this.offset + this.length;
  }
}
