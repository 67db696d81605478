// Stand-in for a typed HTTP client's response: the raw reply and its converted body.
package unnamed;

public class HttpResponse<T> {
    public final HttpReply raw;
    public final T body;

    public HttpResponse(HttpReply raw, T body) {
        this.raw = raw;
        this.body = body;
    }
}
