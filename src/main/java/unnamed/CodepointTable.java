/*
 * Reads a vector of integer codepoints from one table inside a shared ByteBuffer, where each
 * reference is stored as a relative int offset. getCursor finds the table at position index of the
 * source holder's vector and loads its position and vtable into a per-thread cursor. getCodepoint
 * and getCodepointCount then resolve the vector field through that cursor, and toString prints
 * both.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointTable {
    /**
     * One cursor per thread is shared by every instance on that thread, so each accessor calls
     * getCursor again rather than relying on where the cursor was last left.
     */
    public static final ThreadLocal<TableCursor> threadCursor = new ThreadLocal<>();
    public volatile int cachedState = 0;
    public final BufferSource source;
    public final int index;

    public CodepointTable(BufferSource source, int index) {
        this.source = source;
        this.index = index;
    }

    public final int getCodepoint(int index) {
        FlatTable cursor = this.getCursor();
        // vtable slot 16 holds the codepoints vector
        int offset = cursor.fieldOffset(16);
        int result;
        if (offset != 0) {
            ByteBuffer bb = cursor.buffer;
            offset += cursor.position;
            // Element i follows the vector's 4-byte length word. With a field offset of 8,
            // position 100 and the int at 108 equal to 20, the vector starts at 128 and element 2
            // is read at 128 + 4 + 8 = 140. Callers keep index below getCodepointCount().
            result = bb.getInt(bb.getInt(offset) + offset + 4 + index * 4);
        } else {
            result = 0;
        }

        return result;
    }

    public final int getCodepointCount() {
        FlatTable cursor = this.getCursor();
        int offset = cursor.fieldOffset(16);
        int result;
        if (offset != 0) {
            offset += cursor.position;
            result = offset + cursor.buffer.getInt(offset);
            result = cursor.buffer.getInt(result);
        } else {
            // An absent field gives a count of 0, so toString prints no codepoints.
            result = 0;
        }

        return result;
    }

    public final TableCursor getCursor() {
        TableCursor cursor = threadCursor.get();
        if (cursor == null) {
            cursor = new TableCursor(1);
            threadCursor.set(cursor);
        }

        BufferHolder bufferHolder = source.holder;
        int vectorOffset = bufferHolder.fieldOffset(6);
        // moves the cursor onto the entry at this.index of the holder's table vector
        if (vectorOffset != 0) {
            int vectorPos = vectorOffset + bufferHolder.position;
            // Each step adds a stored relative offset to the position it was read from, so all
            // results stay absolute positions in the same buffer.
            int elementsStart = bufferHolder.buffer.getInt(vectorPos) + vectorPos + 4;
            int entryPos = this.index * 4 + elementsStart;
            int tablePos = bufferHolder.buffer.getInt(entryPos) + entryPos;
            ByteBuffer bb = bufferHolder.buffer;
            cursor.buffer = bb;
            short size;
            if (bb != null) {
                cursor.position = tablePos;
                // The table's first int is subtracted from its position to find its vtable, whose
                // first short becomes vtableSize.
                int vtablePos = cursor.vtableStart = tablePos - bb.getInt(tablePos);
                size = cursor.buffer.getShort(vtablePos);
            } else {
                size = 0;
                cursor.position = 0;
                cursor.vtableStart = 0;
            }
            cursor.vtableSize = size;
        }
        return cursor;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        TableCursor cursor = this.getCursor();
        int offset = cursor.fieldOffset(4);
        sb.append(Integer.toHexString(offset != 0 ? cursor.buffer.getInt(offset + cursor.position) : 0));
        sb.append(", codepoints:");
        int count = this.getCodepointCount();

        for (int i = 0; i < count; ++i) {
            sb.append(Integer.toHexString(this.getCodepoint(i)));
            sb.append(" ");
        }

        return sb.toString();
    }
}
