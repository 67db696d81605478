// Stand-in for a loader library's local uri fetcher (kind 1): opens the uri's asset file descriptor through the resolver.
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public class TaggedUriFetcher implements Fetcher {
    public final int kind;
    public final Uri uri;
    private final ContentResolver resolver;
    private AssetFileDescriptor opened;

    public TaggedUriFetcher(int kind, Uri uri, ContentResolver resolver) {
        this.kind = kind;
        this.uri = uri;
        this.resolver = resolver;
    }

    @Override
    public Object open() throws IOException {
        opened = resolver.openAssetFileDescriptor(uri, "r");
        if (opened == null) {
            throw new FileNotFoundException("No descriptor for " + uri);
        }
        return opened;
    }

    @Override
    public void close() throws IOException {
        if (opened != null) {
            opened.close();
        }
    }
}
