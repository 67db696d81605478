// Stand-in for a camera library's empty capture result: there is no platform result behind it.
package unnamed;

import android.hardware.camera2.CaptureResult;

public final class CaptureResultStub {
    private CaptureResultStub() {}

    public static CaptureResult get() {
        return null;
    }
}
