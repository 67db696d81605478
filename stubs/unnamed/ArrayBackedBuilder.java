// Stand-in for the collection library's array-backed builder: elements kept in a growing array.
package unnamed;

import java.util.Arrays;

public abstract class ArrayBackedBuilder {
    public Object[] contents = new Object[4];
    public int size;
    /** Set once the array is shared with a built collection: the next add copies it first. */
    public boolean forceCopy;

    public abstract ArrayBackedBuilder add(Object obj);

    public final void addElement(Object obj) {
        if (contents.length <= size) {
            // Doubles; Guava grows by half the size plus one.
            contents = Arrays.copyOf(contents, Math.max(size + 1, contents.length * 2));
            forceCopy = false;
        } else if (forceCopy) {
            contents = contents.clone();
            forceCopy = false;
        }
        contents[size++] = obj;
    }
}
