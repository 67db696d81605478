// Stand-in for the protobuf runtime's size arithmetic for length-delimited fields.
package unnamed;

public final class HashMath {
    private HashMath() {}

    /** total plus a field of tagSize whose length prefix holds value and whose body is length bytes. */
    public static int combine(int value, int length, int tagSize, int total) {
        return total + tagSize + IntMath.varintSize(value) + length;
    }
}
