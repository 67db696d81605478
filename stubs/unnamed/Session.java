// Stand-in for a camera library's capture session, made from its source and observer.
package unnamed;

public class Session {
    public final SessionSource source;
    public final ObserverBridge observer;

    public Session(SessionSource source, ObserverBridge observer) {
        this.source = source;
        this.observer = observer;
    }
}
