// Stand-in for a camera library's capture callbacks: capture completed, closed, session failed to open.
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public interface AsyncCallback {
    void onCaptureCompleted(TotalCaptureResult result);

    void onClose();

    void onSessionFailure(Throwable error);
}
