// Stand-in for a network stack's response handler that a result callback hands on to.
package unnamed;

import java.util.Map;

public interface ResponseHandler {
    void handle(String url, int status, Throwable error, byte[] body, Map headers);
}
