/*
 * Checks that value types compare, hash and print as expected, that a parcelable authority
 * round-trips through a Parcel, and that a few small helpers behave. It runs under Robolectric so
 * that Parcel, Handler, HandlerThread and SystemClock work on the JVM. The helper same holds the
 * shared contract: two equal instances with equal hashes, a third instance unequal to the first,
 * and an exact toString.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.*;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValueClassesTest {
    static void same(Object a, Object b, Object c, String text) {
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, c);
        assertEquals(text, a.toString());
    }

    @Test
    public void valueClasses() {
        // 4L << 32 is 17179869184, the ram in the expected text; the third device differs only in
        // simulator.
        same(new DeviceInfo(1, "m", 8, 4L << 32, 9, true, 2, "x", "c"), new DeviceInfo(1, "m", 8, 4L << 32, 9, true, 2, "x", "c"),
                new DeviceInfo(1, "m", 8, 4L << 32, 9, false, 2, "x", "c"),
                "Device{arch=1, model=m, cores=8, ram=17179869184, diskSpace=9, simulator=true, state=2, manufacturer=x, modelClass=c}");
        SignalInfo s = new SignalInfo();
        List b = List.of("so");
        ExecutionReport r = new ExecutionReport(null, null, null, s, b);
        same(r, new ExecutionReport(null, null, null, s, b), new ExecutionReport(b, null, null, s, b),
                "Execution{threads=null, exception=null, appExitInfo=null, signal=" + s + ", binaries=[so]}");
        // Expected hash: start at 1, and for each of the five fields multiply by 1000003 and XOR
        // in its hash, with 0 for null. The three nulls leave 1000003 to the fourth power,
        // wrapping as an int.
        assertEquals(((1000003 * 1000003 * 1000003 * 1000003) ^ s.hashCode()) * 1000003 ^ b.hashCode(), r.hashCode());
        same(new FeatureSettings(0, 10), new FeatureSettings(0, 10), new FeatureSettings(10, 0),
                "FeatureSettings{cameraMode=0, requiredMaxBitDepth=10}");
        assertNotEquals(new CacheKey("a", 2), new CacheKey("a", 3));
        // 3009 is 31 × 97 + 2, 97 being the hash of "a".
        assertEquals(3009, new CacheKey("a", 2).hashCode());
        assertEquals(3, LogEnvironment.LOG_ENVIRONMENT_PROD.getNumber());
        assertTrue(DeviceAllowlist.ALLOWED_DEVICES.contains("k61v1_basic_ref"));
        assertFalse(DeviceAllowlist.ALLOWED_DEVICES.contains("HEROQLTEVZW"));
    }

    @Test
    public void authorityRoundTripsThroughParcel() {
        PlayGamesAuthority a = new PlayGamesAuthority("p1");
        Parcel p = Parcel.obtain();
        a.writeToParcel(p, 0);
        p.setDataPosition(4);
        // The int at offset 4 must equal the bytes after the first eight, a length field for the
        // payload.
        assertEquals(p.dataSize() - 8, p.readInt());
        p.setDataPosition(0);
        assertEquals("p1", PlayGamesAuthority.CREATOR.createFromParcel(p).playerId);
        // Reading must consume the whole parcel, no more and no fewer bytes.
        assertEquals(p.dataSize(), p.dataPosition());
        AuthorityBase c = a.copy();
        assertNotSame(a, c);
        assertEquals("p1", ((PlayGamesAuthority) c).playerId);
        assertEquals("playgames.google.com", c.getHost());
    }

    @Test
    public void smallHelpers() throws Exception {
        HandlerThread t = new HandlerThread("h");
        t.start();
        CompletableFuture<Thread> ran = new CompletableFuture<>();
        new HandlerExecutor(new Handler(t.getLooper())).execute(() -> ran.complete(Thread.currentThread()));
        assertSame(t, ran.get(10, TimeUnit.SECONDS));
        t.quit();
        // A start 2,500,000 ns back gives about 2.5 ms; the 0.5 tolerance absorbs time passing
        // between the clock reads.
        assertEquals(2.5, TimeUtils.elapsedMillis(SystemClock.elapsedRealtimeNanos() - 2_500_000), 0.5);
        assertTrue(Strings.isNullOrEmpty(null) && Strings.isNullOrEmpty(""));
        assertFalse(Strings.isNullOrEmpty(" "));
    }
}
