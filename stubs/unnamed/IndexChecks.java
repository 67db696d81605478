// Stand-in for the collection library's precondition checks on indexes and ranges.
package unnamed;

public final class IndexChecks {
    private IndexChecks() {}

    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " out of size " + size);
        }
        return index;
    }

    public static void checkRange(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("range " + start + ".." + end + " out of size " + size);
        }
    }
}
