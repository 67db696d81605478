// Stand-in for a loader library's factory of fetchers for a uri.
package unnamed;

import android.net.Uri;

public interface UriFetcherFactory {
    Fetcher buildFetcher(Uri uri);
}
