/*
 * Robolectric tests for a set of small lifecycle and utility helpers: a conditional linked-list
 * splice, a call canceller, service unbinding, analytics logging, cookie-manager lookup, a model
 * factory, a scrap-view cursor, a timeline wrapper and JSON helpers. Each test builds its subject
 * directly, drives it, and checks either the fields the helper mutates or Robolectric shadows of
 * the application. All tests share the runtime application context. Several read process-wide
 * objects (the analytics provider, the ad error reporter, the log shadow), so they compare against
 * sizes taken before acting rather than absolute counts.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.*;
import android.view.View;
import android.webkit.CookieManager;
import java.util.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class LifecycleHelpersTest {
  Application app = RuntimeEnvironment.getApplication();

  @Test public void conditionalInsert() {
    ResumeState st = new ResumeState();
    OwnerMarker m = new OwnerMarker(); st.owner = m;
    ListHead h = new ListHead(), n = new ListHead(), x = new ListHead();
    ListNode op = new ListNode(x, st, m);
    op.oldNext = n; h.next = op;
    // The owner still equals the marker given to the node, so prepare returns null, and completing
    // with null splices x in both directions: h.next and n.prev both become x.
    assertNull(op.prepare(h));
    op.complete(h, null);
    assertSame(x, h.next); assertSame(x, n.prev);
    // Swapping in a new owner breaks the condition: prepare returns CONDITION_FALSE, and
    // completing with that result restores h.next to the saved oldNext n instead of x.
    h.next = op; st.owner = new OwnerMarker();
    assertSame(ListSymbols.CONDITION_FALSE, op.prepare(h));
    op.complete(h, ListSymbols.CONDITION_FALSE);
    assertSame(n, h.next);
    // A further complete with null after the rollback leaves h.next at n.
    op.complete(h, null);
    assertSame(n, h.next);
  }

  @Test public void cancelOnCompletion() {
    // The second constructor argument takes the values 0, 1 and 2; for each, invoke must cancel
    // the wrapped call and return Unit.INSTANCE.
    for (int k = 0; k < 3; k++) {
      boolean[] c = {false};
      Call call = new Call() {
        public Object execute() { return null; }
        public void cancel() { c[0] = true; }
        public boolean isCanceled() { return c[0]; }
      };
      assertSame(Unit.INSTANCE, new CancelOnCompletion(call, k).invoke(null));
      assertTrue(c[0]);
    }
  }

  @Test public void serviceUnbind() {
    ServiceBinder b = new ServiceBinder(new BinderLogger("Svc"), app);
    int[] un = {0};
    b.unboundListener = () -> un[0]++;
    ServiceConnection conn = new ServiceConnection() {
      public void onServiceConnected(ComponentName c, IBinder s) {}
      public void onServiceDisconnected(ComponentName c) {}
    };
    List<Object> unlinked = new ArrayList<>();
    Binder binder = new Binder() {
      public boolean unlinkToDeath(IBinder.DeathRecipient r, int f) { return unlinked.add(r); }
    };
    IBinder.DeathRecipient dr = () -> {};
    b.service = () -> binder;
    b.connection = conn; b.bound = true;
    b.deathRecipient = dr;
    // The first run unbinds the stored connection through the application and clears bound,
    // service and connection.
    new ServiceUnbindTask(b, 0).run();
    assertEquals(List.of(conn), shadowOf(app).getUnboundServiceConnections());
    assertFalse(b.bound); assertNull(b.service); assertNull(b.connection);
    // With nothing bound, a second run makes no further unbind call, yet the unbound listener
    // still fires, which is why the counter reaches 2.
    new ServiceUnbindTask(b, 0).run();
    assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    assertEquals(2, un[0]);
    b.service = () -> binder; b.bound = true;
    // The holder-based variant 1 unlinks the stored death recipient from the binder before
    // clearing service and bound.
    new ServiceUnbindTask(new DeathRecipientHolder(b), 1).run();
    assertEquals(List.of(dr), unlinked);
    assertNull(b.service); assertFalse(b.bound);
    b.bound = true;
    // Here service is already null, so no second unlink happens, but bound is still reset to
    // false.
    new ServiceUnbindTask(new DeathRecipientHolder(b), 1).run();
    assertEquals(1, unlinked.size()); assertFalse(b.bound);
  }

  @Test public void debugLogger() {
    AnalyticsProvider.init(app);
    List<String> ev = AnalyticsProvider.getAnalytics().eventNames;
    // The analytics instance is shared, so only events appended after this size are checked.
    int n = ev.size();
    for (int k = 0; k < 3; k++) new DebugLogger(k).onEvent(new AnalyticsProvider(), new EventParams());
    // Of the three variant indices, only one appends an event: the slice after n holds exactly one
    // DEFAULT_EVENT.
    assertEquals(List.of(AnalyticsEvents.DEFAULT_EVENT), ev.subList(n, ev.size()));
  }

  @Test public void contextBinder() {
    Dependency d = new Dependency();
    // apply stores the dependency on the shared singleton, returns that singleton and, as a side
    // effect, records the application context.
    assertSame(SharedState.INSTANCE, new ContextBinder(app).apply(d));
    assertSame(d, SharedState.INSTANCE.dependency);
    assertSame(app, ContextInitializer.appContext);
  }

  @Test public void cookieManager() {
    CookieManagerProvider p = new CookieManagerProvider();
    ShadowProcess.setUid(10001);
    // An app-range uid such as 10001 yields a manager; uids 0 and 1000 make the provider return
    // null.
    assertNotNull(p.getCookieManager());
    for (int u : new int[] {0, 1000}) {
      ShadowProcess.setUid(u);
      assertNull(p.getCookieManager());
    }
  }

  /**
   * Replaces CookieManager.getInstance with a throwing version so the failure path can be reached.
   */
  @Implements(CookieManager.class) public static class NoCookies {
    @Implementation protected static CookieManager getInstance() { throw new IllegalStateException("x"); }
  }

  @Config(shadows = NoCookies.class) @Test public void cookieManagerFails() {
    AdErrorReporter r = AdServices.instance.errorReporter;
    int n = r.errors.size();
    assertNull(new CookieManagerProvider().getCookieManager());
    // A failed lookup returns null, reports the exception with a fixed place string to the shared
    // error reporter, and logs under the "Ads" tag.
    assertEquals("x", r.errors.get(n).getMessage());
    assertEquals("ApiLevelUtil.getCookieManager", r.places.get(n));
    assertEquals("Failed to obtain CookieManager.", ShadowLog.getLogsForTag("Ads").get(0).msg);
  }

  @Test public void modelFactory() {
    ModelFactory f = new ModelFactory(0);
    Probe p = f.createProbe();
    // Variant 0 yields a CoverProbe that keeps a reference to its factory; variant 3 yields a
    // plain ProbeImpl.
    assertTrue(p instanceof CoverProbe); assertSame(f, p.factory);
    assertEquals(ProbeImpl.class, new ModelFactory(3).createProbe().getClass());
  }

  ItemHolder h(int pos) { return new ItemHolder(new View(app), pos); }

  @Test public void nextLayoutView() {
    LayoutStateCache c = new LayoutStateCache();
    ItemHolder a = h(7), b = h(5), r = h(4), d = h(3), e = h(1);
    r.removed = true;
    c.scrapViews = List.of(a, b, r, d, e);
    c.currentIndex = 5; c.itemDirection = -1;
    // Position 5 matches b; the cursor then moves to the nearest remaining holder in the -1
    // direction, skipping the removed one at 4 and landing on 3.
    assertSame(b.itemView, c.getNextView(null)); assertEquals(3, c.currentIndex);
    assertSame(d.itemView, c.getNextView(null));
    assertSame(e.itemView, c.getNextView(null));
    // After e at position 1 no holder remains in that direction, so the cursor becomes -1.
    assertEquals(-1, c.currentIndex);
    c.currentIndex = 4;
    // The only holder at position 4 is removed, so no view is returned.
    assertNull(c.getNextView(null));
    ViewRecycler rec = new ViewRecycler(app);
    c.scrapViews = null;
    c.currentIndex = 2; c.itemDirection = 1;
    // Without a scrap list the view comes from the recycler for the current position, and the
    // cursor simply steps by itemDirection: 2 + 1 = 3.
    assertSame(rec.holderForPosition(2, 0).itemView, c.getNextView(rec));
    assertEquals(3, c.currentIndex);
  }

  @Test public void flaggedTimeline() {
    List<Object> calls = new ArrayList<>();
    Timeline t = new FlaggedTimeline(new Timeline() {
      public Period getPeriod(int i, Period p, boolean s) { calls.add(i); p.placeholder = false; return p; }
      public Window getWindow(int i, Window w, long d) { calls.add(i); w.dynamic = false; return w; }
    });
    // The wrapper forwards each index to the wrapped timeline, then forces placeholder and dynamic
    // to true even though the inner one set them false.
    assertTrue(t.getPeriod(4, new Period(), true).placeholder);
    assertTrue(t.getWindow(6, new Window(), 0).dynamic);
    assertEquals(List.of(4, 6), calls);
  }

  @Test public void jsonExtractor() throws Exception {
    assertEquals("v", JsonStringExtractor.NAS_EXTRACTOR.apply(new JSONObject("{\"nas\":\"v\"}")));
    // A missing "nas" key yields an empty string, not null.
    assertEquals("", JsonStringExtractor.NAS_EXTRACTOR.apply(new JSONObject()));
    Exception x = new Exception();
    // The error logger returns null and logs the throwable under the "Ads" tag.
    assertNull(JsonStringExtractor.ERROR_LOGGER.apply(x));
    assertSame(x, ShadowLog.getLogsForTag("Ads").get(0).throwable);
  }
}
