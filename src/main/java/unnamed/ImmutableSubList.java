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

  /**
   * A view of the parent from offset to offset + length; elements stay in the parent.
   */
  public ImmutableSubList(ImmutableList immutableList, int i, int i2) {
    this.parent = immutableList;
    this.offset = i;
    this.length = i2;
  }

  @Override
  public final Object get(int i2) {
    IndexChecks.checkIndex(i2, this.length);
    // The index is checked against this view's length before being shifted into the parent.
    return this.parent.get(i2 + this.offset);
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
  public final ImmutableList subList(int i, int i2) {
    IndexChecks.checkRange(i, i2, this.length);
    int i3 = this.offset;
    // Maps to parent indices instead of wrapping this view: (2, 5) at offset 3 becomes (5, 8).
    return this.parent.subList(i + i3, i3 + i2);
  }

  @Override
  public final boolean isView() {
    return true;
  }

  @Override
  public final Object[] internalArray() {
    return this.parent.internalArray();
  }

  @Override
  public final int getStartOffset() {
    return this.parent.getStartOffset() + this.offset;
  }

  @Override
  public final int getEndOffset() {
    // Built from the parent's start, not its end: parent start + offset + length.
    return this.parent.getStartOffset() + this.offset + this.length;
  }
}
