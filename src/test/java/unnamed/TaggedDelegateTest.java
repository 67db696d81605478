/*
 * Robolectric tests for TaggedDelegate, built around many unrelated targets with a variant number
 * or tag choosing the behavior, plus helpers that make dynamic proxies, byte-backed extractor
 * sources and a test input stream. The tests cover single-character symbol parsing, XHR reply
 * handling, image-source forwarding, resource and file loaders, app-id preference clearing,
 * session settings from manifest metadata, capture metadata defaults, Matroska element parsing,
 * trace-to-record conversion, socket reconnection, handle tracking, settings parsing by version,
 * and several small forwarding wrappers. Each test drives the delegate and checks the target's
 * state, collected events or task results.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.*;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.internal.fido.zzp;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.util.Timer;
import com.ixlefen.onlinevideocall.live.talk.R;
import java.io.*;
import java.lang.reflect.*;
import java.nio.file.Files;
import java.util.*;
import org.json.*;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class TaggedDelegateTest {
  final Context c = RuntimeEnvironment.getApplication();

  static <T> T proxy(Class<T> t, InvocationHandler h) {
    return (T) Proxy.newProxyInstance(t.getClassLoader(), new Class<?>[] {t}, h);
  }

  /**
   * Each int is cut to its low byte, so values above 127 such as 0x81 are stored as negative
   * bytes.
   */
  static ExtractorSource src(int... b) {
    byte[] d = new byte[b.length];
    for (int i = 0; i < b.length; i++) d[i] = (byte) b[i];
    return new ExtractorSource(d);
  }

  /**
   * A stream over a string's bytes; a null string makes every read throw "broken", and close is
   * recorded.
   */
  static class In extends InputStream {
    final byte[] b; int p; boolean closed;
    In(String s) { b = s == null ? null : s.getBytes(); }
    public int read() throws IOException {
      if (b == null) throw new IOException("broken");
      return p < b.length ? b[p++] : -1;
    }
    public void close() { closed = true; }
  }

  @Test public void symbolFromOneCharOnly() {
    assertEquals(SymbolType.DIGIT, TaggedDelegate.fromSingleChar("7").delegate);
    // Null, empty and two-character input all give UNINITIALIZED; only one character is parsed.
    for (String s : new String[] {null, "", "ab"}) assertEquals(SymbolType.UNINITIALIZED, TaggedDelegate.fromSingleChar(s).delegate);
  }

  @Test public void xhrReplyEmitsAndAlwaysCloses() {
    var ev = new ArrayList<String>();
    var r = new XhrRequest();
    for (String e : new String[] {"responseHeaders", "data", "success", "error"})
      r.on(e, a -> ev.add(e.charAt(0) + "" + (a.length == 0 ? "" : a[0] instanceof Throwable ? ((Throwable) a[0]).getMessage() : a[0])));
    var d = new TaggedDelegate(r, 3);
    for (Object[] t : new Object[][] {{200, "hi"}, {404, "no"}, {200, null}}) {
      var in = new In((String) t[1]);
      var reply = new HttpReply((int) t[0], Map.of("A", List.of("b")), new HttpBody(in));
      d.onResponse(null, reply);
      assertSame(reply, r.response);
      // The body stream is closed after every reply, including the error and failing-read cases.
      assertTrue(in.closed);
    }
    d.onError(null, new IOException("down"));
    // Headers are emitted each time; 200 sends data then success, 404 an error with the code, an
    // unreadable body an error with the read message, and onError an error with its message.
    assertEquals(List.of("r{A=[b]}", "dhi", "s", "r{A=[b]}", "e404", "r{A=[b]}", "ebroken", "edown"), ev);
  }

  @Test public void imageSourceDelegates() {
    var k = new ArrayList<String>();
    Object[] box = new Object[2];
    var s = proxy(ImageSource.class, (o, m, a) -> {
      k.add(m.getName());
      if (m.getName().equals("addListener")) box[0] = a[0];
      if (m.getReturnType() == ImageHandle.class) return box[1];
      return m.getReturnType() == int.class ? m.getName().length() : null;
    });
    var d = new TaggedDelegate(s, 24);
    ImageSource[] seen = {null};
    d.addListener(x -> seen[0] = x, Runnable::run);
    ((ImageListener) box[0]).onImageAvailable(s);
    // The delegate registers its own listener on the source, so the user listener receives the
    // delegate rather than the source.
    assertSame(d, seen[0]);
    // Int getters forward to the source, which answers with the called method's name length.
    assertEquals(List.of(8, 9, 8, 8), List.of(d.getWidth(), d.getHeight(), d.getCount(), d.getIndex()));
    d.getSurface(); d.close(); d.release();
    // With no handle from the source, both pending-request getters return null.
    assertNull(d.getPendingRequest() == null ? d.peekPendingRequest() : 1);
    assertTrue(k.containsAll(List.of("getSurface", "close", "release")));
    box[1] = new ImageHandle();
    // Once the source returns a handle, both getters throw IllegalStateException.
    for (ThrowingRunnable r : new ThrowingRunnable[] {d::getPendingRequest, d::peekPendingRequest}) assertThrows(IllegalStateException.class, r);
  }

  @Test public void loadersAndUriFetcher() throws Exception {
    var reg = new LoaderRegistry();
    var files = new TaggedDelegate(c.getContentResolver(), 0);
    reg.register(Uri.class, AssetFileDescriptor.class, files);
    var f = (TaggedUriFetcher) new TaggedDelegate(c.getResources(), 9).build(reg).load(R.layout.banner_card);
    // A resource id is turned into an android.resource URI of package, type and entry name.
    assertEquals("android.resource://" + c.getPackageName() + "/layout/banner_card", f.uri.toString());
    var tmp = File.createTempFile("tdf", ".bin");
    Files.write(tmp.toPath(), new byte[] {1, 2, 3});
    var ff = files.build(reg).load(Uri.fromFile(tmp));
    // The file URI is opened through the content-resolver loader registered above, giving all 3
    // bytes.
    assertEquals(3, ((AssetFileDescriptor) ff.open()).createInputStream().readAllBytes().length);
  }

  @Test public void appIdPreferencesClearedOnlyWhenRestored() {
    var p = c.getSharedPreferences("com.google.android.gms.appid", 0);
    p.edit().putString("k", "v").commit();
    new TaggedDelegate(c, 13);
    // The first construction clears the preferences and creates the no-backup marker file.
    assertTrue(p.getAll().isEmpty());
    assertTrue(new File(c.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup").exists());
    p.edit().putString("k", "v").commit();
    new TaggedDelegate(c, 13);
    // With the marker now present, a second construction leaves the preferences alone.
    assertEquals("v", p.getString("k", null));
  }

  @Test public void sessionSettingsFromMetaData() {
    var b = new Bundle();
    b.putBoolean("firebase_sessions_enabled", false);
    b.putInt("firebase_sessions_sessions_restart_timeout", 30);
    b.putDouble("firebase_sessions_sampling_rate", 0.5);
    var info = shadowOf(c.getPackageManager()).getInternalMutablePackageInfo(c.getPackageName()).applicationInfo;
    info.metaData = b;
    var d = new TaggedDelegate(c, 5);
    // The 30-second timeout is held in nanoseconds: 30 × 1,000,000,000.
    assertEquals(List.of(false, 30_000_000_000L, 0.5), List.of(d.getSessionsEnabled(), d.getRestartTimeout().nanos, d.getSamplingRate()));
    info.metaData = null;
    d = new TaggedDelegate(c, 5);
    // Without metadata, each setting is null rather than a default.
    assertEquals(Arrays.asList(null, null, null), Arrays.asList(d.getSessionsEnabled(), d.getRestartTimeout(), d.getSamplingRate()));
  }

  @Test public void captureMetadataForwardedOrDefaults() {
    var m = proxy(CaptureMetadata.class, (o, x, a) -> x.getReturnType() == long.class ? 5L
        : x.getReturnType().isEnum() ? x.getReturnType().getEnumConstants()[1] : null);
    var d = new TaggedDelegate(m, new MetadataTag());
    var n = new TaggedDelegate((CaptureMetadata) null, null);
    // Values are forwarded from the metadata, which returns 5 for longs and each enum's second
    // constant.
    assertEquals("5FOCUSEDCONVERGEDCAMERA", d.getTimestamp() + "" + d.getCategory() + d.getLevel() + d.getSourceType());
    // Null metadata gives UNKNOWN for every enum getter, but the timestamp getter throws.
    assertEquals("UNKNOWNUNKNOWNUNKNOWN", "" + n.getCategory() + n.getLevel() + n.getSourceType());
    assertThrows(IllegalStateException.class, n::getTimestamp);
  }

  @Test public void matroskaElements() throws Exception {
    var out = new ExtractorOutput();
    var p = new MatroskaParser(out, false);
    var d = new TaggedDelegate(p, 7);
    // A track field set before any track has started is rejected.
    assertThrows(ContainerParseException.class, () -> d.setLongElement(215, 1));
    d.setSegmentElement(174, 0, 0);
    var t = p.currentTrack;
    // Starting a track fills these defaults before any field is set.
    assertEquals(List.of("eng", 8000, -1, 1000), List.of(t.language, t.sampleRate, t.width, t.maxContentLuminance));
    for (int[] e : new int[][] {{215, 1}, {131, 1}, {2352003, 20_000_000}, {21432, 3}, {21945, 1}, {21947, 9}}) d.setLongElement(e[0], e[1]);
    d.setDoubleElement(181, 44100.9);
    d.setStringElement(134, "V_VP9");
    d.setStringElement(17026, "webm");
    // The double 44100.9 is truncated to 44100, and the "webm" doc type is accepted.
    assertEquals(List.of(1, 1, 2, 6, true, 44100, "V_VP9"), List.of(t.number, t.stereoMode, t.colorRange, t.colorSpace, t.hasColorInfo, t.sampleRate, t.codecId));
    p.tracks.put(1, t);
    d.setLongElement(231, 10);
    d.parseElement(163, 7, src(0x81, 0, 2, 0x80, 1, 2, 3));
    d.parseElement(163, 13, src(0x81, 0xFF, 0xFE, 0x02, 2, 1, 2, 4, 5, 5, 6, 6, 6));
    d.parseElement(163, 9, src(0x81, 0, 0, 0x04, 1, 7, 7, 8, 8));
    d.parseElement(163, 16, src(0x81, 0, 0, 0x06, 2, 0x82, 0xC0, 1, 1, 2, 2, 2, 3, 3, 3, 3));
    var other = src(0x82, 0, 0, 0, 9);
    d.parseElement(163, 5, other);
    // The block on another track is skipped after reading all five of its bytes and leaves the
    // block state at 0.
    assertEquals(List.of(5, 0), List.of(other.position, p.blockState));
    String sb = "";
    for (long[] s : t.output.samples) sb += s[0] + "/" + s[1] + "/" + s[2] + " ";
    // Samples are listed as time/flags/size; the four blocks on track 1 yield nine samples and 22
    // bytes of data.
    assertEquals("12000/1/3 8000/0/1 28000/0/2 48000/0/3 10000/0/2 30000/0/2 10000/0/2 30000/0/3 50000/0/4 ", sb);
    assertEquals(22, t.output.data.size());
    d.parseElement(161, 7, src(0x81, 0, 0, 0x80, 1, 2, 3));
    // This element type leaves the block in state 2 with its first size read, without adding a
    // sample.
    assertEquals(List.of(9, 2, 3), List.of(t.output.samples.size(), p.blockState, p.blockSampleSizes[0]));
    d.setSegmentElement(408125543, 52, 1000);
    d.setSegmentElement(19899, 0, 0);
    d.parseElement(21419, 2, src(0x12, 0x34));
    d.setLongElement(21420, 4096);
    // The 2-byte id reads as 0x1234 = 4660, and the position is offset by the segment start: 4096
    // + 52 = 4148.
    assertEquals(List.of(4660, 4148L), List.of(p.seekEntryId, p.seekEntryPosition));
    for (ThrowingRunnable r : new ThrowingRunnable[] {() -> d.setLongElement(17143, 2), () -> d.setStringElement(17026, "mp4"),
        () -> d.setSegmentElement(408125543, 60, 1), () -> d.parseElement(21419, 5, src(1, 2, 3, 4, 5))}) assertThrows(ContainerParseException.class, r);
    // A cue time before the cues element has started is rejected.
    assertThrows(ContainerParseException.class, () -> d.setLongElement(179, 1));
    d.setSegmentElement(475249515, 0, 0);
    for (int v : new int[] {3, 100, 200, -1, 300}) if (v < 0) d.setSegmentElement(187, 0, 0); else d.setLongElement(v == 3 ? 179 : 241, v);
    // Times are scaled by 1000; after each cue point start only the first cluster position is
    // kept, so 200 is dropped and 300 follows the new cue point.
    assertEquals(List.of(3000L, 100L, 300L), List.of(p.cueTimesUs.get(0), p.cueClusterPositions.get(0), p.cueClusterPositions.get(1)));
    p.durationUs = 5;
    d.setSegmentElement(524531317, 0, 0);
    // Ending the segment sends the seek map with the stored duration and sets the sent flag.
    assertEquals(List.of(5L, true), List.of(out.seekMap.durationUs, p.sentSeekMap));
  }

  @Test public void traceToRecord() {
    Trace t = new Trace("main", new Timer(100)), sub = new Trace("sub", new Timer(120));
    t.a0 = new Timer(350);
    sub.a0 = new Timer(130);
    t.W.add(sub);
    t.e.put("hits", new TraceCounter("hits"));
    t.e.get("hits").count.set(3);
    t.putAttribute("k", "v");
    t.V.add(new PerfSessionInfo("s1", true));
    t.V.add(null);
    var r = new TaggedDelegate(t, 16).toProto();
    // Durations come from the gap between each trace's two timers: 350 − 100 = 250.
    assertEquals(List.of("main", 100L, 250L, Map.of("hits", 3L), Map.of("k", "v")), List.of(r.name, r.startTimeUs, r.durationUs, r.counters, r.attributes));
    // The null session entry is skipped, leaving one.
    assertEquals(List.of(1, "s1"), List.of(r.sessions.size(), r.sessions.get(0).sessionId));
    var s = r.subtraces.get(0);
    // The subtrace's duration is 130 − 120 = 10, and it carries no sessions.
    assertEquals(List.of("sub", 10L, 0), List.of(s.name, s.durationUs, s.sessions.size()));
  }

  @Test public void socketReconnect() {
    var m = new SocketManager();
    var ev = new ArrayList<Object>();
    m.on("reconnect", a -> ev.add("ok" + a[0])).on("reconnect_error", a -> ev.add(a[0])).on("reconnect_attempt", a -> ev.add("try" + a[0]));
    var d = new TaggedDelegate(new ReconnectAttempt(new ReconnectCallback(m)), 2);
    m.backoff.attempts = 2;
    var e = new SocketError("x");
    d.onReconnect(e);
    d.onReconnect(null);
    // Attempts go from 2 to 3; an error outcome reports the error, and a null outcome reports
    // success with the same count.
    assertEquals(List.of("try3", e, "ok3"), ev);
    // Success resets the backoff attempts and clears the reconnecting flag.
    assertEquals(List.of(0, false), List.of(m.backoff.attempts, m.reconnecting));
  }

  @Test public void trackerClosesHandleNowOrLater() {
    var h = new ResourceHolder() { public void release() {} };
    h.tracker = new ResourceTracker();
    int[] n = {0};
    var d = new TaggedDelegate(h, 19);
    d.onSuccess((CloseableHandle) () -> n[0]++);
    int before = n[0];
    h.tracker.close();
    int after = n[0];
    d.onSuccess((CloseableHandle) () -> n[0]++);
    // While the tracker is open the handle is kept and closed when the tracker closes; once it is
    // closed, a new handle is closed at once.
    assertEquals(List.of(0, 1, 2), List.of(before, after, n[0]));
  }

  @Test public void crashSettingsByVersion() throws Exception {
    var d = new TaggedDelegate((TimeSource) () -> 1000L, 1);
    var j = new JSONObject("{\"settings_version\":3,\"cache_duration\":60,\"features\":{\"collect_anrs\":true}}");
    AppSettings s = d.parseSettings(j), f = d.parseSettings(new JSONObject(j.toString()).put("settings_version", 2));
    // Version 3 reads cache_duration: 1000 + 60 × 1000 = 61000; version 2 ignores it and the
    // features, giving 1000 + 3600 × 1000 and false.
    assertEquals(List.of(61000L, true, 3601000L, false), List.of(s.expiresAtMillis, s.collectAnrs, f.expiresAtMillis, f.collectAnrs));
    j.remove("settings_version");
    // Without settings_version, parsing throws instead of choosing a default.
    assertThrows(JSONException.class, () -> d.parseSettings(j));
  }

  @Test public void viewsRecaptchaAdsConnectionsAndFido() throws Exception {
    var got = new ArrayList<Object>();
    var rv = new RecyclerView(c) { public void onChildDetachedFromWindow(View v) { got.add(v); } };
    var a = new View(c);
    rv.addView(a);
    new TaggedDelegate(rv, 0).removeChildAt(0);
    // Removing the child notifies the detach callback before the child count drops to 0.
    assertEquals(List.of(a, 0), List.of(got.get(0), rv.getChildCount()));
    var ac = Robolectric.buildActivity(Activity.class).setup();
    Activity act = ac.get();
    InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
    new TaggedDelegate(new EditText(act), 12).requestFocusIfNeeded();
    shadowOf(Looper.getMainLooper()).idle();
    // An EditText that is not in a focused window does not bring up the keyboard.
    assertFalse(shadowOf(imm).isSoftInputVisible());
    var e = new EditText(act);
    act.setContentView(e);
    ac.windowFocusChanged(true);
    new TaggedDelegate(e, 12).requestFocusIfNeeded();
    shadowOf(Looper.getMainLooper()).idle();
    // Once attached to a window that has focus, the request shows the keyboard.
    assertTrue(shadowOf(imm).isSoftInputVisible());
    var r = new TaggedDelegate((RecaptchaCall) tok -> "call:" + tok, 0);
    TaskCompletionSource<Object> ok = new TaskCompletionSource<>(), bad = new TaskCompletionSource<>();
    ok.setResult("T");
    bad.setException(new Exception("no"));
    assertEquals("call:T", r.then(ok.getTask()));
    // A failed task substitutes the token "NO_RECAPTCHA".
    assertEquals("call:NO_RECAPTCHA", r.then(bad.getTask()));
    var ad = new TaggedDelegate(new AdRequestBuilder(c), 0).zza();
    assertEquals(List.of("BANNER", true), List.of(ad.format, ad.extras.isEmpty()));
    got.clear();
    var o = new ConnectionOutcome(7);
    new TaggedDelegate((ConnectionFailedHandler) got::add, 0).onConnectionFailed(o);
    new TaggedDelegate((ResponseHandler) (u, st, th, b, h) -> got.add(u + st), 0).onMessage("u", 200, null, null, null);
    // Both wrappers forward their arguments unchanged to the given handlers.
    assertEquals(List.of(o, "u200"), got);
    var params = new AuthRequestParams();
    TaskCompletionSource<Object> tcs = new TaskCompletionSource<>();
    new TaggedDelegate(new ServiceOwner(), params).accept(new zzp((cb, pr) -> cb.onResult(pr)), tcs);
    // The call's callback result completes the supplied task with the same params object.
    assertSame(params, tcs.getTask().getResult());
  }
}
