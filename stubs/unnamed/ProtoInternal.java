// Stand-in for a protocol-buffers library's internal constants.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ProtoInternal {
    private ProtoInternal() {}

    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
