// Stand-in for a typed HTTP client's built-in converters: a String body is returned as it is.
package unnamed;

import java.lang.reflect.Type;

public class BuiltInConverters implements ConverterFactory {
    public final int flags;

    public BuiltInConverters(int flags) {
        this.flags = flags;
    }

    @Override
    public Object convert(String body, Type type) {
        return type == String.class ? body : null;
    }
}
