// Stand-in for the application's Context, wrapping the base context.
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public class AppContext extends ContextWrapper {
    public AppContext(Context base) {
        super(base);
    }
}
