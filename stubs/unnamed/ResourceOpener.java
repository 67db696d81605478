// Stand-in for a loader library's resource opener: opens and closes one kind of resource data.
package unnamed;

import android.content.res.Resources;

import java.io.IOException;

public interface ResourceOpener {
    Class<?> getDataClass();

    Object open(Resources resources, int resId, Resources.Theme theme);

    void close(Object data) throws IOException;
}
