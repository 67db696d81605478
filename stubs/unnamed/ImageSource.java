// Stand-in for a camera library's image reader: its listener, size, surface and image count, and its pending request.
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface ImageSource {
    void addListener(ImageListener listener, Executor executor);

    int getIndex();

    ImageHandle getPendingRequest();

    ImageHandle peekPendingRequest();

    int getWidth();

    int getHeight();

    Surface getSurface();

    int getCount();

    void close();

    void release();
}
