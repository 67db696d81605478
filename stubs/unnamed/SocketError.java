// Stand-in for a socket library's engine error.
package unnamed;

public class SocketError extends Exception {
    public SocketError(String message) {
        super(message);
    }
}
