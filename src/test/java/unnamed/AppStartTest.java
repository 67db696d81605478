/*
 * Drives a whole launch under Robolectric: runApp builds the splash, waits for the intent it
 * starts, builds LiveAdActivity from that intent, presses back and reports where it ended. The
 * server address reaches RestClient through a system property set before each run. One test serves
 * the config from a local HTTP server, one points at a port where nothing answers, and one calls
 * the API clients directly.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixlefen.onlinevideocall.live.talk.activities.LiveSplashTalk;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its launcher does; with the config-server stand-in this is the README's start
 * command, printing each screen and analytics event.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @After
    public void reset() {
        new AdConfigTest().reset();
    }

    static Activity runApp() throws InterruptedException {
        LiveAdActivityTest.clearEvents();
        Activity screen = Robolectric.buildActivity(LiveSplashTalk.class).setup().get();
        System.out.println("screen: " + screen.getClass().getSimpleName());
        Intent next = null;
        // The config fetch runs on a real thread, so each round sleeps 25 ms of real time and
        // advances the main looper by 100 ms; 200 rounds allow about five seconds of sleep.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(screen).getNextStartedActivity();
        }
        screen = Robolectric.buildActivity(LiveAdActivity.class, next).setup().get();
        System.out.println("screen: " + screen.getClass().getSimpleName());
        // The second idle lets the back press's wait dialog and coroutine run before the result is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(null);
        for (int i = 0; i < analytics.eventNames.size(); i++) {
            System.out.println("event: " + analytics.eventNames.get(i) + " " + analytics.eventParams.get(i));
        }
        System.out.println("ends on: " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (left)" : ""));
        return screen;
    }

    @Test
    public void startsWithServedConfig() throws Exception {
        HttpServer server = ConfigServer.start(0);
        System.setProperty(RestClient.BASE_URL_PROPERTY, ConfigServer.baseUrl(server));
        try {
            LiveAdActivity screen = (LiveAdActivity) runApp();
            // A served config reaches the splash's onConfig, and the back press shows the
            // interstitial, setting adLoaded, while the screen ends up finishing.
            assertTrue(AdConfig.configLoaded && AdConfig.hasFallback);
            assertEquals(500, AdConfig.config.getLoaderSec());
            assertEquals(3, LiveSplashTalk.splashState);
            assertTrue(FirebaseAnalytics.getInstance(null).eventParams.stream().anyMatch(b -> "Splash".equals(b.getString("screen"))));
            assertTrue(screen.adLoaded && screen.isFinishing());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void startsWithoutServer() throws Exception {
        // Nothing listens on port 1, so the fetch fails, onConfig gets null and opens
        // LiveAdActivity at once; with configLoaded false neither screen requests an ad, so no
        // event is logged.
        System.setProperty(RestClient.BASE_URL_PROPERTY, "http://127.0.0.1:1/");
        Activity screen = runApp();
        assertTrue(screen instanceof LiveAdActivity);
        assertFalse(AdConfig.configLoaded);
        assertTrue(FirebaseAnalytics.getInstance(null).eventNames.isEmpty());
    }

    @Test
    public void apiClientsFetchTheServedConfig() throws Exception {
        assertNotNull(ApiClients.mainApi);
        assertNotNull(ApiClients.ipApi);
        assertNotNull(ApiClients.trackApi);
        HttpServer server = ConfigServer.start(0);
        System.setProperty(RestClient.BASE_URL_PROPERTY, ConfigServer.baseUrl(server));
        try (InputStream in = ConfigServer.class.getResourceAsStream("config.json")) {
            // The body must equal config.json exactly, and a null package name must draw an HTTP
            // 400 that execute reports as an IOException.
            assertEquals(new String(in.readAllBytes(), StandardCharsets.UTF_8), ApiClients.lvApi.fetchConfig("some.app").execute());
            ApiClients.lvApi.fetchConfig(null).execute();
            fail("a 400 reply is an error");
        } catch (IOException expected) {
            assertTrue(expected.getMessage().startsWith("HTTP 400"));
        } finally {
            server.stop(0);
        }
    }
}
