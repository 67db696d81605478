// Stand-in for a camera library's holder of the current session opener.
package unnamed;

public class OpenerHolder {
    public SessionOpener opener;

    public OpenerHolder(SessionOpener opener) {
        this.opener = opener;
    }
}
