// Stand-in for the data encoder's object context: receives an object's fields in order.
package unnamed;

import java.io.IOException;

public interface EncodingContext {
    EncodingContext add(Object field, Object value) throws IOException;
}
