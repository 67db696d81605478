// Stand-in for a socket library's event emitter: listeners by event name, called with the emitted arguments.
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class Emitter {
    private final Map<String, List<Consumer<Object[]>>> listeners = new ConcurrentHashMap<>();

    public Emitter on(String event, Consumer<Object[]> listener) {
        listeners.computeIfAbsent(event, k -> new CopyOnWriteArrayList<>()).add(listener);
        return this;
    }

    public Emitter emit(String event, Object... args) {
        for (Consumer<Object[]> listener : listeners.getOrDefault(event, List.of())) {
            listener.accept(args);
        }
        return this;
    }
}
