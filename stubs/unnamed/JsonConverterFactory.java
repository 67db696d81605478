// Stand-in for a typed HTTP client's JSON converter factory: maps the body with its JsonMapper.
package unnamed;

import java.lang.reflect.Type;

public class JsonConverterFactory implements ConverterFactory {
    public final JsonMapper mapper;

    public JsonConverterFactory(JsonMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object convert(String body, Type type) {
        return mapper.fromJson(body, type);
    }
}
