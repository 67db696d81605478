// Stand-in for AppCompat's MenuBuilder: a menu model; the framework's own menu builder does the work
// (items, presenters, getRootMenu, close).
package unnamed;

import android.content.Context;

import com.android.internal.view.menu.MenuBuilder;

public class MenuModel extends MenuBuilder {
    public MenuModel(Context context) {
        super(context);
    }
}
