// Stand-in for the flatbuffers runtime's table: a position in a buffer and the vtable that locates its fields.
package unnamed;

import java.nio.ByteBuffer;

public class FlatTable {
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;

    /** Where a field lies relative to the table, read from its vtable slot; 0 when the field is absent. */
    public int fieldOffset(int vtableOffset) {
        return vtableOffset < vtableSize ? buffer.getShort(vtableStart + vtableOffset) : 0;
    }
}
