package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixlefen.onlinevideocall.live.talk.models.IxleFenConfig;

import java.util.Arrays;
import java.util.Collections;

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
        activity = Robolectric.buildActivity(LiveAdActivity.class).setup().get();
        analytics = AnalyticsProvider.getAnalytics();
        analytics.eventNames.clear();
        analytics.eventParams.clear();
    }

    @After
    public void tearDown() {
        new AdConfigTest().reset();
        for (int i = 0; i < 4; i++) {
            AdPreloader.INSTANCE.getLoadDone().set(i, false);
            AdPreloader.INSTANCE.getLoadStarted().set(i, false);
        }
    }

    @Test
    public void preloadRequestsTheConfiguredNetworkAndBindsItsAdOnce() {
        AdConfigTest.load(AdConfigTest.config(true, 0, null));
        AdPreloader.INSTANCE.preloadNative(1, activity, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("request", "success"), analytics.eventNames);
        assertEquals("Native", analytics.eventParams.get(0).getString("format"));
        FrameLayout frame = new FrameLayout(activity);
        frame.setLayoutParams(new FrameLayout.LayoutParams(1, 1));
        AdPreloader.INSTANCE.bindNativeAd(activity, frame, true);
        assertEquals(1, frame.getChildCount());
        TextView title = frame.findViewById(com.ixlefen.onlinevideocall.live.talk.R.id.title);
        assertTrue(title.getText().toString().endsWith(" advertiser"));
        frame.removeAllViews();
        AdPreloader.INSTANCE.bindNativeAd(activity, frame, true);
        assertEquals(0, frame.getChildCount());
    }
}
