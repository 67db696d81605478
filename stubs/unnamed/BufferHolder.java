// Stand-in for a flatbuffer's root table (the emoji metadata list).
package unnamed;

import java.nio.ByteBuffer;

public final class BufferHolder extends FlatTable {
    /** The root table: its position is the offset stored at the buffer's start. */
    public BufferHolder(ByteBuffer bb) {
        buffer = bb;
        position = bb.getInt(bb.position()) + bb.position();
        vtableStart = position - bb.getInt(position);
        vtableSize = bb.getShort(vtableStart);
    }
}
