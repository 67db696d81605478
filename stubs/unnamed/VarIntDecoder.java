// Stand-in for a media library's EBML varint reader: the leading set bit of the first byte gives the length.
package unnamed;

import java.io.EOFException;

public class VarIntDecoder {
    public int lastLength;
    private final byte[] bytes = new byte[8];

    /** Returns -1 at the end of input when allowed, -2 when no length up to maximumAllowedLength is marked. */
    public long readUnsignedVarint(ExtractorSource input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) throws EOFException {
        if (!input.readFully(bytes, 0, 1, allowEndOfInput)) {
            return -1;
        }
        // A zero first byte isn't rejected here; the library throws.
        int length = Integer.numberOfLeadingZeros(bytes[0] & 0xFF) - 23;
        if (length > maximumAllowedLength) {
            return -2;
        }
        input.readFully(bytes, 1, length - 1, false);
        long value = bytes[0] & 0xFF;
        if (removeLengthMask) {
            value &= ~(0x80 >> (length - 1));
        }
        for (int i = 1; i < length; i++) {
            value = value << 8 | (bytes[i] & 0xFF);
        }
        lastLength = length;
        return value;
    }
}
