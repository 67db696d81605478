// Stand-in for Play services' RemoteCall: runs a call on the connected client, completing the task source.
package unnamed;

public interface RemoteCallHandler {
    void accept(Object client, Object completionSource);
}
