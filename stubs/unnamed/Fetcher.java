// Stand-in for a loader library's data fetcher: opens the data, then closes it.
package unnamed;

import java.io.IOException;

public interface Fetcher {
    Object open() throws IOException;

    void close() throws IOException;
}
