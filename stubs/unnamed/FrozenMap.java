// Stand-in for the protobuf runtime's map field: an ordered map that can be frozen against writes.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FrozenMap extends LinkedHashMap<Object, Object> {
    public boolean mutable = true;

    public FrozenMap copy() {
        FrozenMap copy = new FrozenMap();
        copy.putAll(this);
        return copy;
    }

    public void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object put(Object key, Object value) {
        // Accepts nulls; protobuf's MapFieldLite throws NullPointerException.
        ensureMutable();
        return super.put(key, value);
    }

    @Override
    public void putAll(Map<?, ?> map) {
        ensureMutable();
        super.putAll(map);
    }
}
