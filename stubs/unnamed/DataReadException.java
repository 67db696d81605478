// Stand-in for a media library's exception: a data source's read error.
package unnamed;

import java.io.IOException;

public class DataReadException extends IOException {
}
