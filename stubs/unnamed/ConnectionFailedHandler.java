// Stand-in for Play services' API client connection-failed listener.
package unnamed;

public interface ConnectionFailedHandler {
    void onConnectionFailed(ConnectionOutcome result);
}
