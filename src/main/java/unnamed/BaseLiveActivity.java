package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * The activity that the app's screens extend.
 */
public class BaseLiveActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each screen sets up analytics on create, so logEvent works on any screen that starts
        // first.
        AnalyticsProvider.init(this);
    }

    /** Logs an ad event to analytics, leaving out an empty response. */
    public void logEvent(String screen, String type, String format, String event, String response) {
        Bundle bundle = new Bundle();
        bundle.putString("screen", screen);
        bundle.putString("format", format);
        bundle.putString("type", type);
        // response must not be null; an empty string keeps the "response" key out of the bundle.
        if (response.length() > 0) {
            bundle.putString("response", response);
        }
        // The ad event, such as "request", is the event name; screen, format and type go as
        // parameters.
        AnalyticsProvider.getAnalytics().logEvent(event, bundle);
    }
}
