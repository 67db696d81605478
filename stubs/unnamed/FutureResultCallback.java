// Stand-in for a futures library's callback: the result, or the upstream failure.
package unnamed;

public interface FutureResultCallback {
    void onSuccess(Object result);

    void onUpstreamFailure(Throwable throwable);
}
