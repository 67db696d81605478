package unnamed;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's analytics instance, set up by the first screen that starts.
 */
public class AnalyticsProvider {
    private static FirebaseAnalytics analytics;

    public static void init(Context context) {
        // The application context keeps the instance from holding on to the screen that called
        // init.
        analytics = FirebaseAnalytics.getInstance(context.getApplicationContext());
    }

    public static FirebaseAnalytics getAnalytics() {
        return analytics;
    }

    /**
     * Needs init to have run first, because analytics stays null until then.
     */
    public void logEvent(String name, EventParams params) {
        analytics.logEvent(name, params.bundle);
    }
}
