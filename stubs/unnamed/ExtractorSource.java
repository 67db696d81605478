// Stand-in for a media library's extractor input: reads and skips bytes of the stream being parsed.
package unnamed;

import java.io.EOFException;

public class ExtractorSource {
    private final byte[] data;
    public int position;

    public ExtractorSource(byte[] data) {
        this.data = data;
    }

    /** Returns false when allowed and nothing is left; throws when fewer than length bytes remain. */
    public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws EOFException {
        if (allowEndOfInput && position == data.length) {
            return false;
        }
        if (data.length - position < length) {
            throw new EOFException();
        }
        System.arraycopy(data, position, target, offset, length);
        position += length;
        return true;
    }

    public void skipFully(int length) throws EOFException {
        if (data.length - position < length) {
            throw new EOFException();
        }
        position += length;
    }
}
