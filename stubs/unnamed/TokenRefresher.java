// Stand-in for a token service's refresher: its backoff and the task it posts on its handler.
package unnamed;

import android.os.Handler;

public class TokenRefresher {
    public static final TaggedLogger LOGGER = new TaggedLogger("TokenRefresher");

    public long delaySeconds;
    public long nextRefreshMillis;
    public final Handler handler;
    public final Runnable refreshTask;

    public TokenRefresher(Handler handler, Runnable refreshTask) {
        this.handler = handler;
        this.refreshTask = refreshTask;
    }
}
