/*
 * Unit tests of AdConfig's static state: unit ids rotated from the config, per-type show
 * intervals, ad counts and attempt limits. config builds an IxleFenConfig with fixed values except
 * status, adType, adCount, units and the size list, and load stores it the way
 * LiveSplashTalk.onConfig does. reset runs after each test and is also called by the Robolectric
 * tests, because AdConfig and AdPreloader.INSTANCE keep their state from one test to the next.
 */
package unnamed;

import static org.junit.Assert.*;

import com.ixlefen.onlinevideocall.live.talk.models.IxleFenConfig;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class AdConfigTest {
    static IxleFenConfig config(boolean status, int adType, List<Integer> adCount) {
        // The spaces around a let the rotation test check that ids are trimmed.
        return config(status, adType, adCount, Arrays.asList(" a ", "b", "c"), Arrays.asList(1, 0, 1, 1));
    }

    static IxleFenConfig config(boolean status, int adType, List<Integer> adCount, List<String> units, List<Integer> size) {
        List<String> none = Arrays.asList();
        return new IxleFenConfig(status, Arrays.asList(0, 1, 3, 0, 0, 0, 0, 0, 0, 0, 1),
                Arrays.asList(1, 0, 0, 0, 0, 0, 0, 0, 1, 0, 1), Arrays.asList(1, 3, 0, 0, 0, 0, 0, 0, 1, 0, 0),
                Arrays.asList(3, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0), size, false, 0, Arrays.asList(),
                false, 0, 0, 0, false, 5, 0, true, false, 0, 0, 0, adType, Arrays.asList(60000, 0, 0, 0, 0, 0),
                adCount, 0, 0, none, none, none, none, units, units, units, units, units, units, units, units, units,
                none, units, none, none, none, none);
    }

    static void load(IxleFenConfig config) {
        AdConfig.config = config;
        AdConfig.configLoaded = true;
        AdConfig.hasFallback = config.getStatus();
    }

    @After
    public void reset() {
        AdConfig.configLoaded = false;
        AdConfig.hasFallback = false;
        AdConfig.useSecondaryFallback = false;
        AdConfig.config = null;
        for (List<String> texts : Arrays.asList(AdConfig.full0Texts, AdConfig.full1Texts, AdConfig.full2Texts,
                AdConfig.native0Texts, AdConfig.native1Texts, AdConfig.native2Texts, AdConfig.native3Texts,
                AdConfig.native4Texts, AdConfig.native5Texts)) {
            texts.clear();
        }
        // adCountIndex goes back to 0 so that nextAdCount starts at the head of the list in the
        // next test.
        AdConfig.adCountIndex = 0;
        for (int i = 0; i < 6; i++) {
            AdConfig.lastShownTimes.set(i, 0L);
        }
        for (int i = 0; i < 4; i++) {
            AdPreloader.INSTANCE.getLoadDone().set(i, false);
            AdPreloader.INSTANCE.getLoadStarted().set(i, false);
        }
        AdPreloader.INSTANCE.getAttemptAllowed().replaceAll(allowed -> true);
    }

    @Test
    public void unitIdsAreShuffledOnceThenCycledAndTrimmed() {
        load(config(true, 0, null));
        // Three calls give a, b and c in some order, trimmed; the fourth returns the first again,
        // so the order is shuffled once and then repeated.
        List<String> first = Arrays.asList(AdConfig.full0Maker(), AdConfig.full0Maker(), AdConfig.full0Maker());
        assertEquals(new HashSet<>(Arrays.asList("a", "b", "c")), new HashSet<>(first));
        assertEquals(first.get(0), AdConfig.full0Maker());
    }

    @Test
    public void shownTimesFollowTheAdTypeMapping() {
        // With no config loaded, type 0 can show.
        assertTrue(AdConfig.canShow(0));
        load(config(true, 1, null));
        assertEquals(0, AdConfig.mapAdType(4));
        assertEquals(1, AdConfig.mapAdType(5));
        // Under adType 1, recording a show for type 2 blocks canShow(0) yet leaves canShow(1)
        // open; adType 2 and 3 map the same inputs differently.
        AdConfig.dateLastShow(2);
        assertFalse(AdConfig.canShow(0));
        assertTrue(AdConfig.canShow(1));
        load(config(true, 2, null));
        assertEquals(1, AdConfig.mapAdType(3));
        assertEquals(2, AdConfig.mapAdType(5));
        load(config(true, 3, null));
        assertEquals(4, AdConfig.mapAdType(4));
    }

    @Test
    public void adCountWrapsAndDefaultsToOne() {
        assertEquals(1, AdConfig.nextAdCount());
        load(config(true, 0, null));
        assertEquals(1, AdConfig.nextAdCount());
        load(config(true, 0, Arrays.asList(4, 7)));
        // An index past the end of [4, 7] still returns an element, here 4, while a missing list
        // or no config gives 1.
        AdConfig.adCountIndex = 5;
        assertEquals(4, AdConfig.nextAdCount());
    }

    @Test
    public void orderFallbackAndSizeFollowTheStatus() {
        // Without a config both attempt limits are 9, the size is hidden and nothing preloads.
        assertEquals(9, AdConfig.attemptLimitOrder(0));
        assertEquals(9, AdConfig.attemptLimitFallback(0));
        assertTrue(AdConfig.isSizeHidden(0));
        assertFalse(AdConfig.shouldPreload());
        load(config(true, 0, null));
        assertEquals(3, AdConfig.attemptLimitOrder(2));
        assertEquals(3, AdConfig.attemptLimitFallback(1));
        AdConfig.useSecondaryFallback = true;
        assertEquals(1, AdConfig.attemptLimitOrder(0));
        assertEquals(3, AdConfig.attemptLimitFallback(0));
        // With size [1, 0, 1, 1], slot 0 is shown and slot 1, holding 0, is hidden.
        assertFalse(AdConfig.isSizeHidden(0));
        assertTrue(AdConfig.isSizeHidden(1));
        assertTrue(AdConfig.shouldPreload());
    }
}
