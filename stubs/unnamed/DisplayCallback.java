// Stand-in for a library's display callback: receives the display asked for.
package unnamed;

import android.view.Display;

public interface DisplayCallback {
    void onDisplay(Display display);
}
