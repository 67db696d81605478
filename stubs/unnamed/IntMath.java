// Stand-in for the protobuf runtime's varint size arithmetic.
package unnamed;

public final class IntMath {
    private IntMath() {}

    /** Size of a field's tag: the varint size of fieldNumber << 3. */
    public static int tagSize(int fieldNumber) {
        return varintSize((fieldNumber << 3) & 0xFFFFFFFFL);
    }

    /** Bytes a value takes as a varint, 7 bits a byte; a negative value takes 10. */
    public static int varintSize(long value) {
        int n = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            n++;
        }
        return n;
    }
}
