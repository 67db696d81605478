// Stand-in for a network stack's result callback: url, status, error, body and headers.
package unnamed;

import java.util.Map;

public interface NetworkResultCallback {
    void onMessage(String url, int status, Throwable error, byte[] body, Map headers);
}
