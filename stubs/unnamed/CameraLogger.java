// Stand-in for a camera library's logger: errors go to the Android log.
package unnamed;

import android.util.Log;

public final class CameraLogger {
    private CameraLogger() {}

    public static void log(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
