// Stand-in for the data encoder's exception for a type it has no encoder for.
package unnamed;

public final class EncoderMissingException extends RuntimeException {
    public EncoderMissingException(String message) {
        super(message);
    }
}
