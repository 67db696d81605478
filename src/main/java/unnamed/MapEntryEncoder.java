/*
 * Encodes a Map.Entry into an encoding context as a key field followed by a value field when type
 * is 1. Every other type throws EncoderMissingException naming the object's class.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ValueEncoder {
    public final int type;

    public MapEntryEncoder(int type) {
        this.type = type;
    }

    @Override
    public final void encode(Object object, Object target) throws IOException {
        if (this.type == 0) {
            // A null object fails here with a NullPointerException from getClass rather than with
            // the encoder message.
            throw new EncoderMissingException("Couldn't find encoder for type " + object.getClass().getCanonicalName());
        } else if (this.type == 1) {
            // A non-Entry object or a target that is not an EncodingContext fails with
            // ClassCastException.
            Map.Entry entry = (Map.Entry) object;
            EncodingContext context = (EncodingContext) target;
            context.add(MapEntryFields.KEY, entry.getKey());
            context.add(MapEntryFields.VALUE, entry.getValue());
        } else {
            throw new EncoderMissingException("Couldn't find encoder for type " + object.getClass().getCanonicalName());
        }
    }
}
