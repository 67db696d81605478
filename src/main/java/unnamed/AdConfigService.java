package unnamed;

/**
 * Remote configuration endpoint.
 */
public interface AdConfigService {

    /** Fetches the configuration for the given app. */
    @Endpoint("lv5/api1")
    Call<String> fetchConfig(@Param("app") String app);
}
