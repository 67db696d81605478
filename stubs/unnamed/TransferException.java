// Stand-in for a media library's exception: a data transfer error.
package unnamed;

import java.io.IOException;

public class TransferException extends IOException {
}
