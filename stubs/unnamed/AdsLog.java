// Stand-in for the ads SDK's log.
package unnamed;

import android.util.Log;

public final class AdsLog {
    private AdsLog() {}

    public static void error(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
