// Stand-in for an HTTP client's call: sends its request and answers the callback.
package unnamed;

public interface HttpCall {
    void enqueue(HttpCallback callback);
}
