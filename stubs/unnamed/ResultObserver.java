// Stand-in for a reactive library's single-result observer: error, success, cancel, and the
// subscription handle to keep.
package unnamed;

public interface ResultObserver {
    void onError(Throwable e);

    void onSuccess(Object value);

    void cancel();

    void forward(SubscriptionHandle handle);
}
