// Stand-in for a camera library's capture session: its lock, opener, state, and finishing the close.
package unnamed;

public class SessionController {
    public final Object lock = new Object();
    public final OpenerHolder openerHolder;
    public SessionState state;

    public SessionController(SessionState state, SessionOpener opener) {
        this.state = state;
        this.openerHolder = new OpenerHolder(opener);
    }

    // Finishes closing: the session is released.
    public void finish() {
        state = SessionState.RELEASED;
    }
}
