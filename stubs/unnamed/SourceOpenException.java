// Stand-in for a media library's exception: a data source that could not be opened.
package unnamed;

import java.io.IOException;

public class SourceOpenException extends IOException {
}
