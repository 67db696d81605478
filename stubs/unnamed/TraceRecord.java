// Stand-in for Firebase Performance's trace metric message: the record sent for a trace.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TraceRecord {
    /**
     * Starts null, unlike a protobuf string field, which reads as empty.
     */
    public String name;
    public long startTimeUs, durationUs;
    public Map<String, Long> counters = new LinkedHashMap<>();
    public List<TraceRecord> subtraces = new ArrayList<>();
    public Map<String, String> attributes = new LinkedHashMap<>();
    public List<SessionRecord> sessions = new ArrayList<>();

    public static TraceRecordBuilder newBuilder() {
        return new TraceRecordBuilder();
    }

    public static Map<String, String> mutableAttributes(TraceRecord record) {
        return record.attributes;
    }

    public static void addAllSessions(TraceRecord record, List<SessionRecord> sessions) {
        // Null elements are kept here; protobuf's addAll rejects them.
        record.sessions.addAll(sessions);
    }

    TraceRecord copy() {
        TraceRecord copy = new TraceRecord();
        copy.name = name;
        copy.startTimeUs = startTimeUs;
        copy.durationUs = durationUs;
        copy.counters = new LinkedHashMap<>(counters);
        copy.subtraces = new ArrayList<>(subtraces);
        copy.attributes = new LinkedHashMap<>(attributes);
        copy.sessions = new ArrayList<>(sessions);
        return copy;
    }
}
