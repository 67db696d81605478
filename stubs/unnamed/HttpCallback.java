// Stand-in for an HTTP client's callback. It serves two clients' shapes: OkHttp's (onError with
// an IOException, onResponse with an HttpReply) and Retrofit's (onFailure, onResponse with an
// HttpResponse); an implementer overrides the shape its client calls.
package unnamed;

import java.io.IOException;

public interface HttpCallback {
    default void onError(HttpCall call, IOException e) {}

    default void onResponse(HttpCall call, HttpReply reply) {}

    default void onFailure(HttpCall call, Throwable t) {}

    default void onResponse(HttpCall call, HttpResponse response) {}
}
