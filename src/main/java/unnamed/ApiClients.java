/*
 * Builds four HTTP service clients once, when the class is first loaded, and exposes them as
 * static final fields. Each static block sets up its own builder with a base address and a
 * converter factory, then builds a client and asks it for an implementation of one service
 * interface. The result goes through a null check before it is stored. The first client uses a
 * built-in converter set, and each of the other three parses bodies through a JSON converter
 * backed by its own new mapper. The blocks run in source order, so an exception in any of them
 * fails class initialization and leaves every field unusable.
 */
package unnamed;

public abstract class ApiClients {
    public static final MainService mainApi;
    public static final IpLookupService ipApi;
    public static final AdConfigService lvApi;
    public static final TrackingService trackApi;
    static {
        ClientBuilder builder = new ClientBuilder(20);
        builder.baseUrl("https://api.service.example/");
        BuiltInConverters converters = new BuiltInConverters(2);
        builder.converterFactories.add(converters);
        MainService api = builder.build().create(MainService.class);
        NullChecks.checkNotNullExpressionValue(api, "create(...)");
        mainApi = api;
    }

    static {
        ClientBuilder builder = new ClientBuilder(20);
        builder.baseUrl("http://ip-api.com/");

        // Each JSON client gets its own mapper instance, so the four clients share no converter
        // state.
        JsonMapper mapper = new JsonMapper();

        JsonConverterFactory converterFactory = new JsonConverterFactory(mapper);
        builder.converterFactories.add(converterFactory);

        IpLookupService api = builder.build().create(IpLookupService.class);
        NullChecks.checkNotNullExpressionValue(api, "create(...)");
        ipApi = api;
    }

    static {
        ClientBuilder builder = new ClientBuilder(20);
        builder.baseUrl("https://lv.service.example/");

        JsonMapper mapper = new JsonMapper();

        JsonConverterFactory converterFactory = new JsonConverterFactory(mapper);
        builder.converterFactories.add(converterFactory);

        AdConfigService api = builder.build().create(AdConfigService.class);
        NullChecks.checkNotNullExpressionValue(api, "create(...)");
        lvApi = api;
    }

    static {
        ClientBuilder builder = new ClientBuilder(20);
        builder.baseUrl("https://track.service.example/");

        JsonMapper mapper = new JsonMapper();

        JsonConverterFactory converterFactory = new JsonConverterFactory(mapper);
        builder.converterFactories.add(converterFactory);

        TrackingService api = builder.build().create(TrackingService.class);
        NullChecks.checkNotNullExpressionValue(api, "create(...)");
        trackApi = api;
    }
}
