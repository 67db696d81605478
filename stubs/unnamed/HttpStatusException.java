// Stand-in for a typed HTTP client's HTTP exception: a response whose status is not successful.
package unnamed;

public class HttpStatusException extends RuntimeException {
    public final HttpResponse response;

    public HttpStatusException(HttpResponse response) {
        super("HTTP " + response.raw.code);
        this.response = response;
    }
}
