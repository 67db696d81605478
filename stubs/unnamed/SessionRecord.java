// Stand-in for Firebase Performance's session message.
package unnamed;

public class SessionRecord {
    public final String sessionId;
    public final boolean verbose;

    public SessionRecord(String sessionId, boolean verbose) {
        this.sessionId = sessionId;
        this.verbose = verbose;
    }
}
