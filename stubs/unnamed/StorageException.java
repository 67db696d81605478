// Stand-in for a media library's exception: a cache storage error.
package unnamed;

import java.io.IOException;

public class StorageException extends IOException {
}
