// Stand-in for a futures library's closer: keeps close actions until it is closed, then runs them.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class ResourceTracker {
    public final AtomicBoolean closed = new AtomicBoolean();
    private final Map<Object, Runnable> pending = new LinkedHashMap<>();

    /** Keeps action, filed under key, to run when the tracker closes. */
    public synchronized void submit(Object key, Runnable action) {
        pending.put(key, action);
    }

    public void close() {
        if (!closed.compareAndSet(false, true)) {
            return;
        }
        List<Runnable> actions;
        synchronized (this) {
            actions = new ArrayList<>(pending.values());
            pending.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
    }
}
