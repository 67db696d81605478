// Stand-in for a typed HTTP client's converter factory: turns a response body into a declared type.
package unnamed;

import java.lang.reflect.Type;

public interface ConverterFactory {
    /** The converted body, or null when this factory does not convert to the type. */
    Object convert(String body, Type type);
}
