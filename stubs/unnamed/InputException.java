// Stand-in for a media library's exception: an extractor input's error.
package unnamed;

import java.io.IOException;

public class InputException extends IOException {
}
