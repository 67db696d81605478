package unnamed;

import java.util.ArrayList;

/**
 * Each client is built once when the class loads. A null from create(...) fails class
 * initialization.
 */
public abstract class ApiClients {
    public static final MainService mainApi;
    public static final IpLookupService ipApi;
    public static final AdConfigService lvApi;
    public static final TrackingService trackApi;
    static {
        ClientBuilder builder = new ClientBuilder(20);
        builder.baseUrl("https://api.service.example/");
        // The main client alone uses BuiltInConverters; the other three add a JSON converter
        // factory.
        BuiltInConverters converters = new BuiltInConverters(2);
        ((ArrayList)builder.converterFactories).add(converters);
        Object okApi = builder.build().create(MainService.class);
        NullChecks.checkNotNullExpressionValue(okApi, "create(...)");
        mainApi = (MainService) okApi;
    }

    static {
        ClientBuilder builder = new ClientBuilder(20);
        // This client uses plain http, unlike the others.
        builder.baseUrl("http://ip-api.com/");

        JsonMapper logging = new JsonMapper();

        JsonConverterFactory loggingInterceptor = new JsonConverterFactory(logging);
        ((ArrayList)builder.converterFactories).add(loggingInterceptor);

        Object okApi = builder.build().create(IpLookupService.class);
        NullChecks.checkNotNullExpressionValue(okApi, "create(...)");
        ipApi = (IpLookupService) okApi;
    }

    static {
        ClientBuilder builder = new ClientBuilder(20);
        builder.baseUrl("https://lv.service.example/");

        JsonMapper logging = new JsonMapper();

        JsonConverterFactory loggingInterceptor = new JsonConverterFactory(logging);
        ((ArrayList)builder.converterFactories).add(loggingInterceptor);

        Object okApi = builder.build().create(AdConfigService.class);
        NullChecks.checkNotNullExpressionValue(okApi, "create(...)");
        lvApi = (AdConfigService) okApi;
    }

    static {
        ClientBuilder builder = new ClientBuilder(20);
        builder.baseUrl("https://track.service.example/");

        JsonMapper logging = new JsonMapper();

        JsonConverterFactory loggingInterceptor = new JsonConverterFactory(logging);
        ((ArrayList)builder.converterFactories).add(loggingInterceptor);

        Object okApi = builder.build().create(TrackingService.class);
        NullChecks.checkNotNullExpressionValue(okApi, "create(...)");
        trackApi = (TrackingService) okApi;
    }
}
