// Stand-in for AppCompat's activity delegate: owns the window and closes its action-bar menu.
package unnamed;

import android.view.Window;

public class ActivityDelegate {
    public final Window window;

    public ActivityDelegate(Window window) {
        this.window = window;
    }

    // Tells the window's callback that the action-bar panel (feature 108) closed with this menu.
    public void checkCloseActionMenu(MenuModel menu) {
        Window.Callback callback = window.getCallback();
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
    }
}
