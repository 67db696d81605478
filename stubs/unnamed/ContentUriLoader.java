// Stand-in for a loader library's uri loader: gets a uri's fetcher from its factory.
package unnamed;

import android.net.Uri;

public class ContentUriLoader implements Loader {
    private final UriFetcherFactory factory;

    public ContentUriLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }

    @Override
    public Fetcher load(Object model) {
        return factory.buildFetcher((Uri) model);
    }
}
