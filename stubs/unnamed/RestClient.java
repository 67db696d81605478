// Stand-in for a typed HTTP client: a dynamic proxy of a service interface whose @Endpoint
// methods GET baseUrl + path with their @Param values as the query, through the JDK's HTTP client.
// The system property api.baseUrl, when set, replaces every client's base URL.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class RestClient {
    public static final String BASE_URL_PROPERTY = "api.baseUrl";

    private final String baseUrl;
    private final int timeoutMillis;
    private final List<ConverterFactory> converterFactories = new ArrayList<>();

    RestClient(String baseUrl, int timeoutSeconds, List<ConverterFactory> factories) {
        this.baseUrl = baseUrl;
        this.timeoutMillis = timeoutSeconds * 1000;
        converterFactories.add(new BuiltInConverters(0));
        converterFactories.addAll(factories);
    }

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            return newCall(method, args);
        });
    }

    private Call<Object> newCall(Method method, Object[] args) {
        StringBuilder query = new StringBuilder();
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < annotations.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof Param && args[i] != null) {
                    query.append(query.length() == 0 ? '?' : '&').append(((Param) annotation).value()).append('=')
                            .append(URLEncoder.encode(String.valueOf(args[i]), StandardCharsets.UTF_8));
                }
            }
        }
        String url = System.getProperty(BASE_URL_PROPERTY, baseUrl) + method.getAnnotation(Endpoint.class).value() + query;
        Type bodyType = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        return new Call<Object>() {
            private volatile HttpURLConnection connection;
            private volatile boolean canceled;

            // A call here may run execute more than once, opening a new connection each time, and
            // a status outside 200 to 299 throws IOException; the typed HTTP client it imitates
            // throws IllegalStateException on a second execute and returns a response that carries
            // the error body for such a status.
            @Override
            public Object execute() throws IOException {
                if (canceled) {
                    throw new IOException("Canceled");
                }
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(timeoutMillis);
                connection.setReadTimeout(timeoutMillis);
                try {
                    int code = connection.getResponseCode();
                    if (code < 200 || code >= 300) {
                        throw new IOException("HTTP " + code + " from " + url);
                    }
                    try (InputStream in = connection.getInputStream()) {
                        return convert(new String(in.readAllBytes(), StandardCharsets.UTF_8), bodyType);
                    }
                } finally {
                    connection.disconnect();
                }
            }

            @Override
            public void cancel() {
                canceled = true;
                if (connection != null) {
                    connection.disconnect();
                }
            }

            @Override
            public boolean isCanceled() {
                return canceled;
            }
        };
    }

    private Object convert(String body, Type type) throws IOException {
        for (ConverterFactory factory : converterFactories) {
            Object value = factory.convert(body, type);
            if (value != null) {
                return value;
            }
        }
        throw new IOException("No converter for " + type);
    }
}
