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
        AnalyticsProvider.init(this);
    }
}
