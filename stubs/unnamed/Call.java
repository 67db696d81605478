// Stand-in for a typed HTTP client's call: runs its request once, or is cancelled.
package unnamed;

import java.io.IOException;

public interface Call<T> {
    T execute() throws IOException;

    void cancel();

    boolean isCanceled();
}
