// Stand-in for a typed HTTP client's builder: base URL, timeout in seconds and converter factories.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ClientBuilder {
    public final int timeoutSeconds;
    public final List<ConverterFactory> converterFactories = new ArrayList<>();
    private String baseUrl;

    public ClientBuilder(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }

    public ClientBuilder baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    /**
     * An unset base URL passes here; Retrofit's build throws IllegalStateException.
     */
    public RestClient build() {
        return new RestClient(baseUrl, timeoutSeconds, converterFactories);
    }
}
