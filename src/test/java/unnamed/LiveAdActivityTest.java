/*
 * Robolectric tests for the interstitial and banner flow of an ad-hosting activity and for the
 * splash screen's ad listener. Each test loads an ad configuration through AdConfigTest with its
 * own unit list, clears the recorded analytics events, builds the activity, and then advances the
 * main looper in short steps so posted ad callbacks run. The @After hook resets the configuration,
 * because it is global and would otherwise carry into the next test. Assertions read the
 * activity's ad flags, its wait dialog, whether it is finishing, and the event names and params
 * recorded on the FirebaseAnalytics instance.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixlefen.onlinevideocall.live.talk.activities.LiveSplashTalk;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveAdActivityTest {
    LiveAdActivity start(List<String> units) {
        AdConfigTest.load(AdConfigTest.config(true, 0, null, units, Arrays.asList(1, 0, 1, 1)));
        // Events are cleared after the configuration load, so only those from activity setup
        // onward are counted.
        clearEvents();
        return Robolectric.buildActivity(LiveAdActivity.class).setup().get();
    }

    static void clearEvents() {
        FirebaseAnalytics.getInstance(null).eventNames.clear();
        FirebaseAnalytics.getInstance(null).eventParams.clear();
    }

    static void idle() {
        // Advances the main looper clock by 50 ms; in these tests that is enough for posted load
        // and show callbacks to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    @After
    public void reset() {
        new AdConfigTest().reset();
    }

    @Test
    public void loadedInterstitialIsShownOnLeavingAndTheScreenLeavesOnDismiss() {
        LiveAdActivity activity = start(Arrays.asList("full"));
        idle();
        // The "full" unit has loaded but is held back until the user leaves the screen.
        assertTrue(activity.adPending);
        activity.onBackPressed();
        // Leaving shows a wait dialog first; the ad is shown and the activity finishes only after
        // the looper runs again.
        assertTrue(activity.liveWaitDialog.isShowing());
        idle();
        assertFalse(activity.liveWaitDialog.isShowing());
        assertTrue(activity.adLoaded);
        assertTrue(activity.isFinishing());
        assertTrue(AnalyticsProvider.getAnalytics().eventNames.contains("impression"));
    }

    @Test
    public void loadArrivingWhileLeavingIsPendingIsShown() {
        LiveAdActivity activity = start(Arrays.asList("full"));
        activity.onBackPressed();
        // Back is pressed before the load completes, so the activity must wait rather than finish
        // at once.
        assertFalse(activity.isFinishing());
        idle();
        assertTrue(activity.adLoaded);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedLoadTriesTheNextOnceThenLeaves() {
        // An empty unit makes the load fail; the activity retries once and then leaves.
        LiveAdActivity activity = start(Arrays.asList(""));
        activity.onBackPressed();
        idle();
        assertTrue(activity.getAdRetried());
        assertTrue(activity.isFinishing());
        FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
        int requests = 0;
        for (int i = 0; i < analytics.eventNames.size(); i++) {
            // Only events tagged with the "Full" format are checked: exactly two requests, and any
            // response among them must carry "false".
            if ("Full".equals(analytics.eventParams.get(i).getString("format"))) {
                requests += analytics.eventNames.get(i).equals("request") ? 1 : 0;
                assertTrue(!analytics.eventNames.get(i).equals("response") || "false".equals(analytics.eventParams.get(i).getString("response")));
            }
        }
        assertEquals(2, requests);
    }

    @Test
    public void splashKindGoesOnOnlyWhileItWaits() {
        System.setProperty(RestClient.BASE_URL_PROPERTY, "http://127.0.0.1:1/");
        LiveSplashTalk splash = Robolectric.buildActivity(LiveSplashTalk.class).create().get();
        LiveSplashTalk.splashState = 1;
        // With splashState 1, a load callback alone does not change the state.
        new AdListenerAdapter(splash, 1).onAdLoaded(null);
        assertEquals(1, LiveSplashTalk.splashState);
        // Dismissing the interstitial advances splashState to 3 and starts the next activity.
        new AdListenerAdapter(splash, 1).onInterstitialDismissed(null);
        assertEquals(3, LiveSplashTalk.splashState);
        assertNotNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void bannerIsShownOnceAndRetriedOnError() {
        LiveAdActivity activity = start(Arrays.asList("banner"));
        idle();
        assertTrue(activity.bannerShown);
        assertEquals(1, activity.bannerFrame.getChildCount());
        // A separate listener on the same activity shows that a second load does not add another
        // banner view.
        BannerAdListener listener = new BannerAdListener(activity, 0);
        listener.onAdLoaded(null);
        assertEquals(1, activity.bannerFrame.getChildCount());
        AdConfig.lastShownTimes.set(5, 0L);
        // An error stamps slot 5 of lastShownTimes with a non-zero time and marks the banner as
        // retried.
        listener.onError(null, null);
        assertTrue(AdConfig.lastShownTimes.get(5) > 0);
        assertTrue(activity.getBannerRetried());
        listener.onAdClicked(null);
        List<String> events = AnalyticsProvider.getAnalytics().eventNames;
        assertTrue(events.containsAll(Arrays.asList("impression", "response", "request", "click")));
    }
}
