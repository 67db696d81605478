/*
 * Robolectric tests for ProxyAdapter, whose behavior is chosen by the target it wraps and, in most
 * constructors, a variant number. The tests cover menu callbacks, asset and file loaders, camera
 * zoom limits, in-place sorting, task continuations, fragment result delivery, observer
 * forwarding, camera config options, capture-session failure, instance creation, object pooling,
 * job-scheduler ids, HTTP callbacks, message dismissal, cached settings, and request and cache
 * snapshots. A shared log list collects every call seen by the rec proxies, so tests clear it
 * before the steps they check. Results are read from the targets' fields, that log, or
 * Robolectric's log shadow.
 */
package unnamed;

import static android.hardware.camera2.CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.OptionPriority.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.camera2.CameraCharacteristics;
import android.view.Window;
import androidx.work.impl.WorkDatabase;
import com.android.internal.view.menu.MenuPresenter;
import com.google.android.gms.tasks.Task;
import java.io.*;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.CancellationException;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ProxyAdapterTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    final List<Object> log = new ArrayList<>();
    final Context ctx = RuntimeEnvironment.getApplication();

    @SuppressWarnings("unchecked")
    <T> T rec(Class<T> c) {
        // Each call records its method name and then its arguments in order; boolean methods
        // answer true and int methods answer 0, so callbacks report success.
        return (T) Proxy.newProxyInstance(c.getClassLoader(), new Class[] {c}, (p, m, a) -> {
            Class<?> r = m.getReturnType();
            log.add(m.getName());
            if (a != null) log.addAll(Arrays.asList(a));
            return r == boolean.class ? (Object) true : r == int.class ? (Object) 0 : null;
        });
    }

    /**
     * Counts log entries under a tag; the log shadow is cleared between tests, so these are
     * absolute counts.
     */
    int logs(String tag) {
        return ShadowLog.getLogsForTag(tag).size();
    }

    @Test
    public void menus() {
        MenuModel root = new MenuModel(ctx);
        SubMenuModel sub = new SubMenuModel(ctx, new SubMenuModel(ctx, root, root.add("a")), root.add("b"));
        root.addMenuPresenter(rec(MenuPresenter.class));
        log.clear();
        ProxyAdapter p = new ProxyAdapter(new MenuPresenterBase(root, rec(MenuPresenterCallback.class)), 2);
        // Opening the root menu returns false without a callback; only the submenu is forwarded.
        assertFalse(p.onMenuOpened(root));
        assertTrue(p.onMenuOpened(sub));
        p.onPanelClosed(sub, true);
        // Closing the submenu first tells the root's presenter to close with false, then forwards
        // onPanelClosed with the original arguments.
        assertEquals(List.of("onMenuOpened", sub, "onCloseMenu", root, false, "onPanelClosed", sub, true), log);
        Window w = Robolectric.buildActivity(Activity.class).create().get().getWindow();
        w.setCallback(rec(Window.Callback.class));
        log.clear();
        ProxyAdapter d = new ProxyAdapter(new ActivityDelegate(w), 0);
        assertTrue(d.onMenuOpened(root));
        d.onPanelClosed(root, false);
        // The window variant forwards open and close to Window.Callback with feature id 108 and
        // returns the callback's true.
        assertEquals(List.of("onMenuOpened", 108, root, "onPanelClosed", 108, root), log);
    }

    @Test
    public void loaders() throws Exception {
        Fetcher a = new ProxyAdapter(ctx.getAssets(), 5).build(null).load("images/clock_font.png");
        // Bytes 1 to 3 of a PNG file spell "PNG", which shows the asset stream is opened as
        // stored.
        assertEquals("PNG", new String(((InputStream) a.open()).readNBytes(4), 1, 3));
        a.close();
        File f = tmp.newFile();
        Files.writeString(f.toPath(), "hi");
        DataLoader c = new ProxyAdapter(17).build(null);
        Fetcher cf = c.load(f.toURI().toString());
        // Loading the same file URI twice returns the same fetcher instance.
        assertSame(cf, c.load(f.toURI().toString()));
        assertEquals("hi", StreamUtils.readFully((InputStream) cf.open()));
        cf.close();
    }

    @Test
    public void zoom() {
        CameraCharacteristics cc = ShadowCameraCharacteristics.newCameraCharacteristics();
        ProxyAdapter z = new ProxyAdapter(new CharacteristicsWrapper(cc), 0);
        // With no max-zoom key, and also for a value below 1 such as 0.5, the result is 1; 4
        // passes through unchanged.
        assertEquals(1f, z.getMaxZoom(), 0);
        shadowOf(cc).set(SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 0.5f);
        assertEquals(1f, z.getMaxZoom(), 0);
        shadowOf(cc).set(SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f);
        assertEquals(4f, z.getMaxZoom(), 0);
        assertEquals(1f, z.getMinZoom(), 0);
    }

    @Test
    public void listSortAndContinuation() throws Exception {
        List<Integer> l = new ArrayList<>(Arrays.asList(1, 3, 2));
        // The comparator variant sorts in place and returns the same list object.
        assertSame(l, new ProxyAdapter(Comparator.reverseOrder(), 0).apply(l));
        assertEquals(List.of(3, 2, 1), l);
        Task<?> failed = new Task<Object>() {
            public boolean isSuccessful() { return false; }
            public Object getResult() { throw new IllegalStateException(); }
            public Exception getException() { return new IOException(); }
        };
        // The continuation ignores the failed task and returns the callable's result.
        assertEquals("r", new ProxyAdapter((java.util.concurrent.Callable<?>) () -> "r", 0).then(failed));
    }

    @Test
    public void activityResults() {
        FragmentRegistry reg = new FragmentRegistry();
        HostedFragment frag = new HostedFragment("f");
        reg.store.add(frag);
        reg.pendingResults.add(new PendingResult("f", 7));
        reg.pendingResults.add(new PendingResult("gone", 8));
        reg.pendingResults.add(new PendingResult("f", 9));
        ProxyAdapter p = new ProxyAdapter(reg, 0);
        Intent data = new Intent("x");
        // Results consume pending entries in queue order: -1 goes to request 7 of "f", 1 meets
        // "gone", which has no fragment, 0 goes to request 9, and 2 finds the queue empty.
        p.onActivityResult(new ResultData(-1, data));
        p.onActivityResult(new ResultData(1, null));
        p.onActivityResult(new ResultData(0, null));
        p.onActivityResult(new ResultData(2, null));
        assertEquals(List.of(List.of(7, -1, data), Arrays.asList(9, 0, null)), frag.results);
        // The two undeliverable results, for "gone" and for the empty queue, are each logged once.
        assertEquals(2, logs("FragmentManager"));
    }

    @Test
    public void observerBridge() {
        HandleSlot slot = new HandleSlot();
        ProxyAdapter p = new ProxyAdapter(new ObserverBridge(rec(ResultObserver.class), slot), 0);
        Throwable e = new IOException();
        p.onError(e);
        p.cancel();
        SubscriptionHandle h = new SubscriptionHandle() {};
        p.forward(h);
        // onError and cancel reach the observer; forward only stores the handle in the slot and is
        // not logged.
        assertEquals(List.of("onError", e, "cancel"), log);
        assertSame(h, slot.current);
    }

    @Test
    public void cameraOptions() {
        ConfigOption a = new ConfigOption("a"), b = new ConfigOption("b");
        ConfigHolder.DEFAULT.put(a, OPTIONAL, 1);
        ConfigHolder.DEFAULT.put(a, REQUIRED, 2);
        ConfigHolder.DEFAULT.put(b, OPTIONAL, 3);
        ProxyAdapter p = new ProxyAdapter(1);
        assertTrue(p.supports(a));
        // a holds both priorities; REQUIRED wins, so its value 2 is returned, while asking for
        // OPTIONAL explicitly gives 1.
        assertEquals(REQUIRED, p.resolve(a));
        assertEquals(2, p.getValue(a));
        assertEquals(1, p.process(a, OPTIONAL));
        assertEquals(EnumSet.of(REQUIRED, OPTIONAL), p.getAll(a));
        assertEquals(3, p.resolveWith(b, 0));
        // Options with no entry fall back to the supplied default.
        assertEquals("d", p.resolveWith(new ConfigOption("c"), "d"));
        assertEquals(Set.of(a, b), p.getEntries());
        List<ConfigOption> seen = new ArrayList<>();
        p.register(o -> seen.add(o) && false);
        // The callback returns false on its first call, so iteration stops after one entry.
        assertEquals(List.of(a), seen);
    }

    @Test
    public void captureSession() {
        SessionParts parts = new SessionParts(new SessionSource(), new ObserverBridge(null, null));
        Session s = (Session) new ProxyAdapter(parts, 0).createSession();
        assertSame(parts.source, s.source);
        assertSame(parts.observer, s.observer);
        int logged = 0;
        for (SessionState st : SessionState.values()) {
            for (Throwable t : new Throwable[] {new IOException(), new CancellationException()}) {
                SessionOpener opener = new SessionOpener();
                SessionController c = new SessionController(st, opener);
                new ProxyAdapter(c, 0).onSessionFailure(t);
                // Every failure stops the opener, whatever the state or exception.
                assertTrue(opener.stopped);
                // Only states with ordinals 3, 5 and 6 combined with an IOException move to
                // RELEASED and log; a CancellationException leaves the state unchanged.
                boolean fails = "3 5 6".contains("" + st.ordinal()) && t instanceof IOException;
                assertEquals(fails ? SessionState.RELEASED : st, c.state);
                logged += fails ? 1 : 0;
            }
        }
        assertEquals(logged, logs("CaptureSession"));
        // Three states times one failing exception type gives exactly three log entries.
        assertEquals(3, logged);
    }

    static class NoCtor {
        int x = 5;
        NoCtor() { throw new IllegalStateException(); }
    }

    @Test
    public void instances() {
        // Variant 13 builds the object without running its constructor, so neither the throw nor
        // the field initializer runs and x stays 0.
        assertEquals(0, ((NoCtor) new ProxyAdapter(NoCtor.class, 13).createInstance()).x);
        // Variant 4 throws a ConstructionException carrying the string it was built with.
        ConstructionException e = assertThrows(ConstructionException.class, () -> new ProxyAdapter("no way", 4).createInstance());
        assertEquals("no way", e.getMessage());
    }

    @Test
    public void poolAndShorts() {
        ProxyAdapter pool = new ProxyAdapter(20);
        PooledItem first = pool.obtain();
        // An empty pool creates a new item on each obtain.
        assertNotSame(first, pool.obtain());
        pool.recycle(first);
        // A recycled item is handed back by the next obtain.
        assertSame(first, pool.obtain());
        for (int i = 0; i < 11; i++) pool.recycle(new PooledItem());
        // Eleven recycles leave ten items, so the pool is capped at 10.
        assertEquals(10, ((ArrayDeque<?>) pool.value).size());
        ProxyAdapter b = new ProxyAdapter(new byte[] {1, 2, 3, 4, 5}, 4);
        // Two bytes are combined high byte first: 0x01 and 0x02 give 0x0102.
        assertEquals(0x0102, b.readShort(0));
        assertEquals(0x0304, b.readShort(2));
        // At offset 3 the method returns -1 instead of a value.
        assertEquals(-1, b.readShort(3));
    }

    @Test
    public void jobSchedulerIds() {
        SQLiteDatabase sql = SQLiteDatabase.create(null);
        WorkDatabase db = new WorkDatabase(sql);
        ProxyAdapter p = new ProxyAdapter(db, 0);
        // The stored counter is returned and the next value saved: 0 then 1, leaving 2.
        assertEquals(0, p.nextJobSchedulerId(10));
        assertEquals(1, p.nextJobSchedulerId(10));
        // The stored 2 exceeds the limit 1, so the id restarts at 0 and 1 is saved.
        assertEquals(0, p.nextJobSchedulerId(1));
        String k = "next_job_scheduler_id";
        assertEquals(Long.valueOf(1), db.preferenceDao().getLongValue(k));
        db.preferenceDao().insertPreference(new StoredPreference(k, Integer.MAX_VALUE));
        // At Integer.MAX_VALUE the saved next value wraps to 0 instead of overflowing.
        assertEquals(Integer.MAX_VALUE, p.nextJobSchedulerId(Integer.MAX_VALUE));
        assertEquals(Long.valueOf(0), db.preferenceDao().getLongValue(k));
        sql.close();
    }

    @Test
    public void httpCallback() {
        ProxyAdapter p = new ProxyAdapter((Resumable) log::add, 0);
        HttpCall call = cb -> {};
        // A 200 reply resumes with the body itself.
        p.onResponse(call, new HttpResponse<>(new HttpReply(200, null, null), "body"));
        HttpResponse<String> bad = new HttpResponse<>(new HttpReply(404, null, null), "x");
        // A 404 reply resumes with a FailureResult wrapping an HttpStatusException that keeps the
        // response and the message "HTTP 404".
        p.onResponse(call, bad);
        Throwable t = new IOException();
        // A transport failure resumes with a FailureResult carrying the same throwable.
        p.onFailure(call, t);
        assertEquals("body", log.get(0));
        HttpStatusException e = (HttpStatusException) ((FailureResult) log.get(1)).exception;
        assertSame(bad, e.response);
        assertEquals("HTTP 404", e.getMessage());
        assertSame(t, ((FailureResult) log.get(2)).exception);
    }

    @Test
    public void messageDismissedOnce() {
        MessageDisplay display = new MessageDisplay();
        DefaultDisplayCallbacks cbs = new DefaultDisplayCallbacks();
        display.currentMessage = "m";
        display.callbacks = cbs;
        Activity act = Robolectric.buildActivity(Activity.class).get();
        display.shownIn.add(act);
        ProxyAdapter p = new ProxyAdapter(new MessageHost(display, act), 0);
        p.dismiss();
        // The second dismiss finds no current message and reports nothing, so AUTO is recorded
        // once.
        p.dismiss();
        assertEquals(List.of(DismissType.AUTO), cbs.dismissals);
        assertNull(display.currentMessage);
        assertTrue(display.shownIn.isEmpty());
    }

    @Test
    public void cachedSettings() throws Exception {
        ProxyAdapter p = new ProxyAdapter(new SettingsDirectory(tmp.getRoot()));
        // No cached file yields null.
        assertNull(p.readCachedSettings());
        File f = tmp.newFile("com.crashlytics.settings.json");
        Files.writeString(f.toPath(), "{\"v\":3}");
        assertEquals(3, p.readCachedSettings().getInt("v"));
        Files.writeString(f.toPath(), "not json");
        // A file that is not valid JSON also yields null instead of an exception.
        assertNull(p.readCachedSettings());
    }

    @Test
    public void requestHeadersTagAndCacheSnapshot() {
        RequestSpec spec = new RequestSpec().header("A", "1").header("B", "2");
        // The byte variant formats each header as "name: value" followed by a newline, in
        // insertion order.
        assertEquals("A: 1\nB: 2\n", new ProxyAdapter(spec, (byte) 0).toString());
        // Without a TagValue tag the extracted value is null.
        assertNull(new ProxyAdapter(spec).value);
        assertEquals("t", new ProxyAdapter(spec.tag(TagValue.class, new TagValue("t"))).value);
        SharedCache cache = new SharedCache(1);
        cache.map.put("a", 1);
        ProxyAdapter snap = new ProxyAdapter(cache);
        cache.map.put("b", 2);
        // The cache constructor takes a snapshot at creation; the later "b" entry is not seen, and
        // the snapshot rejects writes.
        assertEquals(Collections.singletonMap("a", 1), snap.value);
        assertThrows(UnsupportedOperationException.class, () -> ((Map<String, Integer>) snap.value).put("c", 3));
    }
}
