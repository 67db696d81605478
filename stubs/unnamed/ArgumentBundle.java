// Stand-in for a bundle of named call arguments.
package unnamed;

import java.util.EnumMap;
import java.util.Map;

public class ArgumentBundle {
    private final Map<ArgKey, Object> values = new EnumMap<>(ArgKey.class);

    public ArgumentBundle put(ArgKey key, Object value) {
        values.put(key, value);
        return this;
    }

    public Object lookup(ArgKey key) {
        return values.get(key);
    }
}
