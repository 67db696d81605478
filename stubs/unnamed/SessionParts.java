// Stand-in for a camera library's session parts: the source and the observer a session is made from.
package unnamed;

public class SessionParts {
    public final SessionSource source;
    public final ObserverBridge observer;

    public SessionParts(SessionSource source, ObserverBridge observer) {
        this.source = source;
        this.observer = observer;
    }
}
