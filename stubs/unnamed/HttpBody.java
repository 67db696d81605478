// Stand-in for an HTTP client's response body: a stream read once as UTF-8 text.
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class HttpBody implements Closeable {
    private final InputStream stream;

    public HttpBody(InputStream stream) {
        this.stream = stream;
    }

    /**
     * Leaves the stream open, unlike OkHttp's string(), which closes it.
     */
    public String readText() throws IOException {
        return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }
}
