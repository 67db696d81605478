// Stand-in for a loader library's asset fetcher factory: makes the fetcher that opens an asset.
package unnamed;

import android.content.res.AssetManager;

public interface AssetFetcherFactory {
    Fetcher openAsset(AssetManager manager, String path);
}
