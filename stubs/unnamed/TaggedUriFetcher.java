// Stand-in for a loader library's local uri fetcher (kind 1): the content-uri fetcher, opening the
// uri's asset file descriptor through the resolver.
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

public class TaggedUriFetcher extends ContentUriFetcher {
    public TaggedUriFetcher(int kind, Uri uri, ContentResolver resolver) {
        super(resolver, uri, kind);
    }
}
