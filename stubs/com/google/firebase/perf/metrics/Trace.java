// Stand-in for Firebase Performance's Trace: a named span with counters, subtraces, attributes and sessions (obfuscated field names kept).
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.util.Timer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.PerfSessionInfo;
import unnamed.TraceCounter;

public class Trace {
    /** Name. */
    public final String d;
    /** Start time. */
    public final Timer Z;
    /** End time. */
    public Timer a0;
    /** Counters by name. */
    public final Map<String, TraceCounter> e = new LinkedHashMap<>();
    /** Subtraces. */
    public final ArrayList<Trace> W = new ArrayList<>();
    /** Sessions the trace ran in. */
    public final List<PerfSessionInfo> V = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> attributes = new HashMap<>();

    public Trace(String name, Timer start) {
        this.d = name;
        this.Z = start;
    }

    public void putAttribute(String key, String value) {
        // No limits here; Firebase checks attribute key and value lengths and count.
        attributes.put(key, value);
    }

    public Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }
}
