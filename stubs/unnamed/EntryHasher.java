// Stand-in for the protobuf runtime's map entry: sizes a (key, value) entry as fields 1 and 2 by their wire types.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class EntryHasher {
    /** Wire types of the key and the value: 0 varint, 1 fixed64, 2 length-delimited, 5 fixed32. */
    public final int[] metadata;

    public EntryHasher(int keyWireType, int valueWireType) {
        this.metadata = new int[] {keyWireType, valueWireType};
    }

    /** Serialized size of the entry's key (field 1) and value (field 2), tags included. */
    public static int compute(int[] metadata, Object key, Object value) {
        return fieldSize(1, metadata[0], key) + fieldSize(2, metadata[1], value);
    }

    private static int fieldSize(int field, int wireType, Object v) {
        int n;
        if (wireType == 0) {
            // No zigzag step, unlike protobuf's sizing of sint32 and sint64.
            n = v instanceof Boolean ? 1 : IntMath.varintSize(((Number) v).longValue());
        } else if (wireType == 1) {
            n = 8;
        } else if (wireType == 5) {
            n = 4;
        } else {
            int len = v instanceof byte[] ? ((byte[]) v).length : v.toString().getBytes(StandardCharsets.UTF_8).length;
            n = IntMath.varintSize(len) + len;
        }
        return IntMath.tagSize(field) + n;
    }
}
