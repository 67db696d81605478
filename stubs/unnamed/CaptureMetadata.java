// Stand-in for a camera library's capture result: timestamp, states and the platform result.
package unnamed;

import android.hardware.camera2.CaptureResult;

public interface CaptureMetadata {
    long getTimestamp();

    CaptureCategory getCategory();

    CaptureLevel getLevel();

    CaptureSourceType getSourceType();

    CaptureResult getCaptureResult();
}
