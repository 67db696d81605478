// Stand-in for a socket library's reconnect callback: holds the manager reconnecting.
package unnamed;

public class ReconnectCallback {
    public final Object manager;

    public ReconnectCallback(Object manager) {
        this.manager = manager;
    }
}
