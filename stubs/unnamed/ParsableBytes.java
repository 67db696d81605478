// Stand-in for a media library's parsable byte array: a byte buffer with a read position and a limit.
package unnamed;

import java.util.Arrays;

public class ParsableBytes {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableBytes(int size) {
        data = new byte[size];
    }

    public void reset(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        position = 0;
        this.limit = limit;
    }

    public void ensureCapacity(int capacity) {
        if (data.length < capacity) {
            data = Arrays.copyOf(data, capacity);
        }
    }

    public void setPosition(int position) {
        // No range check; ExoPlayer requires 0 to limit.
        this.position = position;
    }

    /** Reads four bytes big-endian as an unsigned value. */
    public long readUnsignedInt() {
        long value = 0;
        for (int i = 0; i < 4; i++) {
            value = value << 8 | (data[position++] & 0xFF);
        }
        return value;
    }
}
