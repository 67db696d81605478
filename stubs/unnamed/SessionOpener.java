// Stand-in for a camera library's session opener: opens capture sessions until it is stopped.
package unnamed;

public class SessionOpener {
    public boolean stopped;

    public void stop() {
        stopped = true;
    }
}
