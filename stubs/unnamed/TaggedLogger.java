// Stand-in for a library's tagged logger: writes each message, with its values, to the Android log.
package unnamed;

import android.util.Log;

public class TaggedLogger {
    private final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }

    public void log(String message, Object... values) {
        StringBuilder text = new StringBuilder(message);
        for (Object value : values) {
            text.append(' ').append(value);
        }
        Log.d(tag, text.toString());
    }
}
