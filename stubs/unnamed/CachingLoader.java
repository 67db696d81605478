// Stand-in for a loader library's URL loader with a model cache: the fetcher built for a model (it
// opens the model as a URL stream) is kept in the cache and handed out again for the same model.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class CachingLoader implements DataLoader {
    private final LoaderCache cache;
    private final int kind;

    public CachingLoader(LoaderCache cache, int kind) {
        this.cache = cache;
        this.kind = kind;
    }

    @Override
    public Fetcher load(Object model) {
        Fetcher fetcher = (Fetcher) cache.get(model);
        if (fetcher == null) {
            fetcher = new Fetcher() {
                private InputStream stream;

                @Override
                public Object open() throws IOException {
                    stream = new URL(String.valueOf(model)).openStream();
                    return stream;
                }

                @Override
                public void close() throws IOException {
                    if (stream != null) {
                        stream.close();
                    }
                }
            };
            cache.put(model, fetcher);
        }
        return fetcher;
    }
}
