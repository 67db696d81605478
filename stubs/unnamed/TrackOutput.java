// Stand-in for a media library's track output: collects the sample bytes and each committed sample's metadata.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class TrackOutput {
    public final ByteArrayOutputStream data = new ByteArrayOutputStream();
    /** Each committed sample as {timeUs, flags, size, offset}. */
    public final List<long[]> samples = new ArrayList<>();

    public void sampleData(byte[] bytes, int length) {
        data.write(bytes, 0, length);
    }

    public void sampleMetadata(long timeUs, int flags, int size, int offset) {
        samples.add(new long[] {timeUs, flags, size, offset});
    }
}
