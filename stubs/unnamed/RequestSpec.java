// Stand-in for an HTTP client's request: its header pairs (name, value, name, value...) and tags by type.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RequestSpec {
    public final ArrayList<String> headerPairs = new ArrayList<>();
    private final Map<Class<?>, Object> tags = new HashMap<>();

    public RequestSpec header(String name, String value) {
        // Appends even when the name is present; OkHttp's header() replaces existing values.
        headerPairs.add(name);
        headerPairs.add(value);
        return this;
    }

    public <T> RequestSpec tag(Class<T> type, T tag) {
        tags.put(type, tag);
        return this;
    }

    public <T> T tag(Class<T> type) {
        return type.cast(tags.get(type));
    }
}
