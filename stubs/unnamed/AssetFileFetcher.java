// Stand-in for a loader library's asset fetcher: opens the asset as a stream with the given access
// mode, and closes it.
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetFileFetcher implements Fetcher {
    private final AssetManager assets;
    private final String path;
    private final int accessMode;
    private InputStream stream;

    public AssetFileFetcher(AssetManager assets, String path, int accessMode) {
        this.assets = assets;
        this.path = path;
        this.accessMode = accessMode;
    }

    @Override
    public Object open() throws IOException {
        stream = assets.open(path, accessMode);
        return stream;
    }

    @Override
    public void close() throws IOException {
        if (stream != null) {
            stream.close();
        }
    }
}
