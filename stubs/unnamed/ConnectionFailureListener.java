// Stand-in for Play services' base connection-failed listener.
package unnamed;

public interface ConnectionFailureListener {
    void onConnectionFailed(ConnectionOutcome result);
}
