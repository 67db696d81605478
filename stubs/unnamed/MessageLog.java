// Stand-in for in-app messaging's logger: debug lines go to Android's log.
package unnamed;

import android.util.Log;

public final class MessageLog {
    private MessageLog() {}

    public static void debug(String message) {
        Log.d("FIAM.Display", message);
    }
}
