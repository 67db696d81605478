// Stand-in for a socket library's reconnect timer task: holds the callback of the attempt.
package unnamed;

public class ReconnectAttempt {
    public final Object callback;

    public ReconnectAttempt(Object callback) {
        this.callback = callback;
    }
}
