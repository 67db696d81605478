// Stand-in for the Ads SDK's logger: writes errors to the log under the SDK's tag.
package unnamed;

import android.util.Log;

public final class AdLogger {
    public static final String TAG = "Ads";

    private AdLogger() {}

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
