// Stand-in for in-app messaging's display host: the display and the activity showing the message.
package unnamed;

import android.app.Activity;

public class MessageHost {
    public final MessageDisplay display;
    public final Activity activity;

    public MessageHost(MessageDisplay display, Activity activity) {
        this.display = display;
        this.activity = activity;
    }
}
