// Stand-in for a library's initialiser: keeps the application context it is started with.
package unnamed;

import android.content.Context;

public final class ContextInitializer {
    public static volatile Context appContext;

    private ContextInitializer() {}

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
