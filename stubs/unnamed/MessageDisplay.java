// Stand-in for in-app messaging's display: the current message, its callbacks, and the activities
// it is shown in.
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class MessageDisplay {
    public Object currentMessage;
    public DisplayCallbacks callbacks;
    public final List<Activity> shownIn = new ArrayList<>();

    public void removeDisplayed(Activity activity) {
        shownIn.remove(activity);
    }
}
