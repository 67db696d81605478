// Stand-in for a loader library's resource loader: turns a resource id into its android.resource uri for the wrapped loader.
package unnamed;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;

public class ResourceIdLoader implements Loader {
    private final Resources resources;
    private final Loader uriLoader;

    public ResourceIdLoader(Resources resources, Loader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public Fetcher load(Object model) {
        int id = (Integer) model;
        // Unknown ids throw here, where Glide's resource loader gives null instead.
        Uri uri = new Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(resources.getResourcePackageName(id))
                .appendPath(resources.getResourceTypeName(id))
                .appendPath(resources.getResourceEntryName(id)).build();
        return uriLoader.load(uri);
    }
}
