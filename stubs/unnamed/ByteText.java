// Stand-in for a library's byte decoder: bytes as UTF-8 text.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class ByteText {
    private ByteText() {}

    public static String decode(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
