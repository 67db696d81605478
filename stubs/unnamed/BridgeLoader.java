// Stand-in for a loader library's uri loader: a uri model is opened by the fetcher its factory builds.
package unnamed;

import android.net.Uri;

public class BridgeLoader implements Loader {
    private final UriFetcherFactory factory;

    public BridgeLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }

    @Override
    public Fetcher load(Object model) {
        return factory.buildFetcher((Uri) model);
    }
}
