package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.net.Uri;
import android.os.*;
import android.util.JsonWriter;
import android.view.*;
import com.google.android.gms.internal.ads.zzbdz;
import java.io.*;
import java.lang.reflect.*;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.*;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "unnamed")
public class WebViewBridgeTest {
    Context ctx = RuntimeEnvironment.getApplication();
    AnalyticsRuntime rt = new AnalyticsRuntime(new WorkerThread(Thread.currentThread()), state(), new AnalyticsConfig());
    PersistedState st = rt.persistedState;
    long now() { return org.robolectric.shadows.ShadowSystem.currentTimeMillis(); }
    PersistedState state() { return new PersistedState(ctx.getSharedPreferences("a", 0), 1000); }

    @Test
    public void sessions() {
        SessionManager sm = new SessionManager(rt);
        WebViewBridge b = new WebViewBridge(sm);
        EventRecorder ev = sm.events();
        st.lastActivity.set(5000L);
        st.referrer.set("r");
        rt.enabled = false;
        b.onSessionResume(6001, false);
        assertTrue(st.newSessionPending.get());
        assertEquals(6001L, (long) st.lastActivity.get());
        assertTrue(ev.eventNames.isEmpty());
        rt.enabled = true;
        b.onSessionResume(7999, false);
        assertEquals(7L, (long) state().sessionId.get());
        assertFalse(state().newSessionPending.get());
        assertEquals(7L, ev.userProperties.get("_sid"));
        assertEquals(Arrays.asList("_s", "_ssr"), ev.eventNames);
        assertEquals("7r", ev.eventParams.get(0).getLong("_sid") + ev.eventParams.get(1).getString("_ffr"));
        b.onSessionResume(8999, false);
        assertEquals(2, ev.eventNames.size());
        st.referrer.set("");
        st.lastActivity.set(now() - 1001);
        b.checkForeground();
        assertEquals(Arrays.asList("_s", "_ssr", "_s"), ev.eventNames);
        assertEquals(now() / 1000, (long) st.sessionId.get());
        RunningAppProcessInfo bg = new RunningAppProcessInfo();
        bg.pid = android.os.Process.myPid();
        bg.importance = 400;
        shadowOf((android.app.ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Arrays.asList(bg));
        st.lastActivity.set(now() - 1001);
        b.checkForeground();
        assertTrue(st.newSessionPending.get());
        assertEquals(3, ev.eventNames.size());
    }

    @Test
    public void deepLinks() {
        SystemClock.setCurrentTimeMillis(99000);
        WebViewBridge b = new WebViewBridge(rt);
        rt.enabled = false;
        b.recordDeepLink("x", new Bundle());
        assertFalse(b.hasStoredTimestamp());
        Bundle q = new Bundle();
        q.putString("a", "1");
        b.recordDeepLink(null, q);
        assertEquals("auto?a=1", st.deepLink.get());
        b.recordDeepLink("promo", q);
        assertEquals("promo?a=1", st.deepLink.get());
        assertEquals(now(), (long) st.deepLinkTimestamp.get());
        assertTrue(b.hasStoredTimestamp());
        rt.config.values.put(ConfigFlags.deepLinkExpiry.name, 500L);
        st.deepLinkTimestamp.set(now() - 500);
        assertFalse(b.isSessionExpired());
        st.deepLinkTimestamp.set(now() - 501);
        assertTrue(b.isSessionExpired());
    }

    @Test
    public void tokenBackoff() {
        int[] runs = {0};
        TokenRefresher r = new TokenRefresher(new Handler(Looper.getMainLooper()), () -> runs[0]++);
        WebViewBridge b = new WebViewBridge(new TokenRefreshOwner(r));
        long[] from = {30, 60, 120, 240, 480, 960, 0, 7, 1920};
        long[] to = {60, 120, 240, 480, 960, 960, 30, 30, 30};
        for (int i = 0; i < from.length; i++) {
            r.delaySeconds = from[i];
            b.onFailure(new TokenRefreshException("x"));
            assertEquals(to[i], r.delaySeconds);
        }
        b.onFailure(new IOException());
        assertEquals(30, r.delaySeconds);
        assertEquals(now() + 30000, r.nextRefreshMillis);
        org.robolectric.shadows.ShadowLooper m = shadowOf(Looper.getMainLooper());
        m.idleFor(Duration.ofMillis(29999));
        assertEquals(0, runs[0]);
        m.idleFor(Duration.ofMillis(1));
        assertEquals(3, runs[0]);
    }

    @Test
    public void webViewSetUp() {
        int[] retries = {0};
        SignalGenerator g = new SignalGenerator(() -> retries[0]++);
        WebViewBridge b = new WebViewBridge(g);
        Map<Object, Object> flags = (Map) AdsConfig.instance.flags.values;
        flags.put(zzbdz.zzjC, true);
        flags.put(zzbdz.zzjD, 2);
        for (int i = 0; i < 3; i++) b.zza(new RuntimeException("boom"));
        assertEquals(2, retries[0]);
        assertEquals(3, g.initAttempts.get());
        assertEquals(3, AdsServices.instance.errorReporter.reports.size());
        assertEquals("boom2", g.reporter.reports.get(2).get("sgf_reason") + g.reporter.reports.get(2).get("sgi_rn"));
        g.initAttempts.set(0);
        flags.put(zzbdz.zzjC, false);
        b.zza(new RuntimeException());
        b.zzb(null);
        assertFalse(g.webViewReady.get());
        flags.put(zzbdz.zzjC, true);
        b.zzb(null);
        assertTrue(g.webViewReady.get());
        assertEquals("sgs", g.reporter.reports.get(4).get("action"));
        b.zza(new RuntimeException());
        assertEquals(2, retries[0]);
        assertEquals(0, g.initAttempts.get());
    }

    String json(int n) throws Exception {
        StringWriter out = new StringWriter();
        JsonWriter w = new JsonWriter(out);
        w.beginObject();
        new WebViewBridge(new byte[n]).writeTo(w);
        w.endObject();
        w.close();
        return out.toString();
    }

    @Test
    public void bodyJson() throws Exception {
        assertEquals("{\"params\":{\"body\":\"\\u0000\",\"bodylength\":1}}", json(1));
        assertTrue(json(9999).contains("\"body\":"));
        StringBuilder hex = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(new byte[10000])) hex.append(String.format("%02x", x));
        assertEquals("{\"params\":{\"bodydigest\":\"" + hex + "\",\"bodylength\":10000}}", json(10000));
    }

    @Test
    public void forwarding() throws Exception {
        InvocationHandler h = (p, m, a) -> m.getName();
        WebViewBridge b = new WebViewBridge(new WebViewProviderFactoryBoundaryInterface() {
            public InvocationHandler createWebView(android.webkit.WebView v) { return h; }
            public InvocationHandler getStatics() { return h; }
            public String[] getSupportedFeatures() { return new String[] {"f"}; }
        });
        assertEquals("toString", b.createWebView(null).toString());
        assertSame(h, Proxy.getInvocationHandler(b.getStatics()));
        assertArrayEquals(new String[] {"f"}, b.getSupportedFeatures());
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        Display[] d = {null};
        new WebViewBridge(wm).requestDisplay(x -> d[0] = x);
        assertEquals(wm.getDefaultDisplay().getDisplayId(), d[0].getDisplayId());
        Uri uri = Uri.parse("content://a/b");
        shadowOf(ctx.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[] {7}));
        LoaderRegistry reg = new LoaderRegistry();
        reg.register(Uri.class, InputStream.class, new WebViewBridge(ctx.getContentResolver()));
        Fetcher f = reg.build(Uri.class, InputStream.class).load(uri);
        assertEquals(7, ((InputStream) f.open()).read());
        f.close();
    }
}
