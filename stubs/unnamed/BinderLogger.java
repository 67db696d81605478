// Stand-in for Play Core's tagged logger: formats a message with its arguments and writes it to the log.
package unnamed;

import android.util.Log;

public final class BinderLogger {
    public final String tag;

    public BinderLogger(String tag) {
        this.tag = tag;
    }

    public void log(String format, Object... args) {
        Log.i(tag, args.length == 0 ? format : String.format(format, args));
    }
}
