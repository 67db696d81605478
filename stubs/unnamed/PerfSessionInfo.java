// Stand-in for Firebase Performance's session: an id and whether it is verbose.
package unnamed;

import java.util.List;

public class PerfSessionInfo {
    public final String sessionId;
    public final boolean verbose;

    public PerfSessionInfo(String sessionId, boolean verbose) {
        this.sessionId = sessionId;
        this.verbose = verbose;
    }

    /** The sessions as records, or null when there are none. */
    public static SessionRecord[] toProtos(List<PerfSessionInfo> sessions) {
        if (sessions.isEmpty()) {
            return null;
        }
        SessionRecord[] records = new SessionRecord[sessions.size()];
        for (int i = 0; i < records.length; i++) {
            records[i] = new SessionRecord(sessions.get(i).sessionId, sessions.get(i).verbose);
        }
        return records;
    }
}
