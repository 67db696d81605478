// Stand-in for an HTTP client's raw response: status code, headers and body.
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Map;

public class HttpReply implements Closeable {
    public final int code;
    public final Headers headers;
    public final HttpBody body;

    public HttpReply(int code, Map<String, List<String>> headers, HttpBody body) {
        this.code = code;
        this.headers = new Headers(headers);
        this.body = body;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    @Override
    public void close() {
        try {
            body.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static class Headers {
        private final Map<String, List<String>> values;

        Headers(Map<String, List<String>> values) {
            this.values = values;
        }

        /**
         * Returns the given map itself, while OkHttp's toMultimap builds a new map with lowercased
         * header names.
         */
        public Map<String, List<String>> toMultimap() {
            return values;
        }
    }
}
