// Stand-in for a media library's parser exception: a container that is malformed or not supported.
package unnamed;

import java.io.IOException;

public class ContainerParseException extends IOException {
    public ContainerParseException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Sets no malformed flag, unlike ExoPlayer's createForMalformedContainer.
     */
    public static ContainerParseException malformed(Throwable cause, String message) {
        return new ContainerParseException(message, cause);
    }
}
