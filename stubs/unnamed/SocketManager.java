// Stand-in for a socket library's manager: its reconnect state, backoff and events.
package unnamed;

import java.util.logging.Logger;

public class SocketManager extends Emitter {
    public static final Logger logger = Logger.getLogger(SocketManager.class.getName());
    public boolean reconnecting;
    public final RetryBackoff backoff = new RetryBackoff();

    /** Starts the next attempt unless one is running: counts it and emits reconnect_attempt. */
    public void reconnect() {
        // No attempt limit or timer here, unlike socket.io's Manager, which gives up after
        // reconnectionAttempts.
        if (reconnecting) {
            return;
        }
        reconnecting = true;
        backoff.attempts++;
        emit("reconnect_attempt", backoff.attempts);
    }
}
