// Stand-in for a media timeline's window.
package unnamed;

public final class Window {
    public boolean dynamic;
}
