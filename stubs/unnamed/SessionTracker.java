// Stand-in for an analytics SDK's engagement tracker: reset starts its count again from now.
package unnamed;

import android.os.SystemClock;

public class SessionTracker {
    public long startedAt = SystemClock.elapsedRealtime();

    public void reset() {
        startedAt = SystemClock.elapsedRealtime();
    }
}
