// Stand-in for a flatbuffer's root table (the emoji metadata list).
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class BufferHolder extends FlatTable {
    /** The root table: its position is the offset stored at the buffer's start; flatbuffers are little-endian. */
    public BufferHolder(ByteBuffer bb) {
        buffer = bb.order(ByteOrder.LITTLE_ENDIAN);
        position = bb.getInt(bb.position()) + bb.position();
        vtableStart = position - bb.getInt(position);
        vtableSize = bb.getShort(vtableStart);
    }
}
