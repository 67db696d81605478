// Stand-in for a camera library's logger: errors go to Android's log.
package unnamed;

import android.util.Log;

public final class CameraLog {
    private CameraLog() {}

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
