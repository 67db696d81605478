// Stand-in for a loader library's registry: builds the loader registered for a model and data class.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class LoaderRegistry {
    private final Map<String, LoaderFactory> factories = new HashMap<>();

    public void register(Class<?> modelClass, Class<?> dataClass, LoaderFactory factory) {
        factories.put(modelClass.getName() + "->" + dataClass.getName(), factory);
    }

    public Loader build(Class<?> modelClass, Class<?> dataClass) {
        LoaderFactory factory = factories.get(modelClass.getName() + "->" + dataClass.getName());
        if (factory == null) {
            throw new IllegalArgumentException("No loader for " + modelClass.getName() + " to " + dataClass.getName());
        }
        return factory.build(this)::load;
    }
}
