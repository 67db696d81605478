// Stand-in for a loader library's resource loader: resource ids opened through an opener, or
// handed on to a wrapped loader.
package unnamed;

import android.content.Context;

import java.io.IOException;

public class ResourceLoader implements DataLoader {
    public final Context context;
    public final ResourceOpener opener;
    public final DataLoader wrapped;

    public ResourceLoader(Context context, ResourceOpener opener) {
        this.context = context;
        this.opener = opener;
        this.wrapped = null;
    }

    public ResourceLoader(Context context, DataLoader wrapped) {
        this.context = context;
        this.opener = null;
        this.wrapped = wrapped;
    }

    @Override
    public Fetcher load(Object model) {
        if (wrapped != null) {
            return wrapped.load(model);
        }
        int resId = (Integer) model;
        return new Fetcher() {
            private Object data;

            @Override
            public Object open() {
                data = opener.open(context.getResources(), resId, context.getTheme());
                return data;
            }

            @Override
            public void close() throws IOException {
                if (data != null) {
                    opener.close(data);
                    data = null;
                }
            }
        };
    }
}
