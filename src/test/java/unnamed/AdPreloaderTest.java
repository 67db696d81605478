/*
 * Robolectric tests of AdPreloader.INSTANCE run against a real LiveAdActivity. They are judged by
 * the analytics events that preload logs and the views that bindNativeAd puts in a frame. The
 * events are read index by index from the eventNames and eventParams lists of the app's analytics
 * instance.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixlefen.onlinevideocall.live.talk.R;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdPreloaderTest {
    LiveAdActivity activity;
    FirebaseAnalytics analytics;

    @Before
    public void setUp() {
        // Resetting before the activity is built leaves AdConfig unloaded, so its onCreate starts
        // no preload, interstitial or banner.
        new AdConfigTest().reset();
        activity = Robolectric.buildActivity(LiveAdActivity.class).setup().get();
        analytics = AnalyticsProvider.getAnalytics();
        // Events logged during setup are dropped, so the assertions see only this test's own
        // events.
        LiveAdActivityTest.clearEvents();
    }

    @After
    public void tearDown() {
        new AdConfigTest().reset();
    }

    @Test
    public void preloadRequestsTheConfiguredNetworkAndBindsEachAdOnce() {
        AdConfigTest.load(AdConfigTest.config(true, 0, null));
        AdPreloader.INSTANCE.preload(0, activity, true);
        AdPreloader.INSTANCE.preload(1, activity, false);
        // Idling the main looper lets posted load callbacks run before the events are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("request", "request", "success"), analytics.eventNames);
        assertEquals("ADX", analytics.eventParams.get(0).getString("type"));
        assertEquals("Native", analytics.eventParams.get(2).getString("format"));
        FrameLayout frame = new FrameLayout(activity);
        frame.setLayoutParams(new FrameLayout.LayoutParams(1, 1));
        // true binds the Google-style view with a headline, and false swaps it for the FB view
        // with a title, leaving one child; once both ads are bound, binding again adds nothing.
        AdPreloader.INSTANCE.bindNativeAd(activity, frame, true);
        TextView headline = frame.findViewById(R.id.headline);
        assertTrue(headline.getText().toString().endsWith(" headline"));
        AdPreloader.INSTANCE.bindNativeAd(activity, frame, false);
        assertEquals(1, frame.getChildCount());
        TextView title = frame.findViewById(R.id.title);
        assertTrue(title.getText().toString().endsWith(" advertiser"));
        frame.removeAllViews();
        AdPreloader.INSTANCE.bindNativeAd(activity, frame, true);
        AdPreloader.INSTANCE.bindNativeAd(activity, frame, false);
        assertEquals(0, frame.getChildCount());
    }

    @Test
    public void failedLoadFallsBackOnceToTheOtherNetwork() {
        // With these units every request fails: FB first, then one fallback to ADX, and no third
        // try; attemptAllowed[0] ends true again.
        AdConfigTest.load(AdConfigTest.config(true, 0, null, Arrays.asList(""), Arrays.asList(1, 0, 1, 1)));
        AdPreloader.INSTANCE.preload(1, activity, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("request", "failed", "request", "failed"), analytics.eventNames);
        assertEquals("FB", analytics.eventParams.get(1).getString("type"));
        assertEquals("ADX", analytics.eventParams.get(3).getString("type"));
        assertTrue(AdPreloader.INSTANCE.getAttemptAllowed().get(0));
    }

    @Test
    public void networkThatIsOffGoesStraightToTheFallback() {
        // The size list differs from the default only at index 2, which sends slot 0 straight to
        // FB with a single request.
        AdConfigTest.load(AdConfigTest.config(true, 0, null, Arrays.asList("u"), Arrays.asList(1, 0, 0, 1)));
        AdPreloader.INSTANCE.preload(0, activity, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("request", "success"), analytics.eventNames);
        assertEquals("FB", analytics.eventParams.get(0).getString("type"));
    }
}
