// Stand-in for a loader library's asset loader: a model naming an asset path is opened through the
// factory's openAsset.
package unnamed;

import android.content.res.AssetManager;

public class AssetLoader implements DataLoader {
    private final int kind;
    private final AssetManager assets;
    private final AssetFetcherFactory factory;

    public AssetLoader(int kind, AssetManager assets, AssetFetcherFactory factory) {
        this.kind = kind;
        this.assets = assets;
        this.factory = factory;
    }

    @Override
    public Fetcher load(Object model) {
        return factory.openAsset(assets, String.valueOf(model));
    }
}
