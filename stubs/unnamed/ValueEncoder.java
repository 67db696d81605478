// Stand-in for the data encoder's object encoder: writes an object into a context.
package unnamed;

import java.io.IOException;

public interface ValueEncoder {
    void encode(Object object, Object target) throws IOException;
}
