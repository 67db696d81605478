// Stand-in for a media library's exception: a loader's unexpected error.
package unnamed;

import java.io.IOException;

public class LoaderException extends IOException {
}
