// Stand-in for a loader library's content-uri fetcher: opens the uri through the ContentResolver,
// as a stream (kind 0) or else as an asset file descriptor.
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.Closeable;
import java.io.IOException;

public class ContentUriFetcher implements Fetcher {
    private final ContentResolver resolver;
    public final Uri uri;
    private final int kind;
    private Closeable data;

    public ContentUriFetcher(ContentResolver resolver, Uri uri, int kind) {
        this.resolver = resolver;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public Object open() throws IOException {
        data = kind == 0 ? resolver.openInputStream(uri) : resolver.openAssetFileDescriptor(uri, "r");
        if (data == null) {
            throw new IOException("Cannot open " + uri);
        }
        return data;
    }

    @Override
    public void close() throws IOException {
        if (data != null) {
            data.close();
            data = null;
        }
    }
}
