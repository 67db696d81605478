/*
 * Holds process-wide ad settings and counters in static fields, with the remote IxleFenConfig kept
 * in config and configLoaded marking it ready. The text makers each fill their own list from
 * config on first use, shuffle it once, and then hand out its entries in turn through a per-list
 * index, trimmed. Frequency capping uses mapAdType to choose a slot: dateLastShow records the
 * current time for that slot, and canShow compares the time since then with the config's adTime
 * entry for the same slot. Reads of config report an uninitialized value and then throw if config
 * is still null.
 */
package unnamed;

import com.ixlefen.onlinevideocall.live.talk.models.IxleFenConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class AdConfig {
    /**
     * Gates mapAdType, canShow, nextAdCount and shouldPreload: while it is false they return
     * defaults without reading config. The attemptLimit methods and isSizeHidden check hasFallback
     * instead.
     */
    public static boolean configLoaded = false;
    public static int adCountIndex = 0;
    public static int rewardIndex = 0;
    public static int interstitialIndex = 0;
    public static int nativeIndex = 0;
    public static int bannerCount = 0;
    public static int full0Index = 0;
    public static int full1Index = 0;
    public static int full2Index = 0;
    public static int native0Index = 0;
    public static int native1Index = 0;
    public static int native2Index = 0;
    public static int native3Index = 0;
    public static int native4Index = 0;
    public static int native5Index = 0;
    public static int spareIndex0 = 0;
    public static int spareIndex1 = 0;
    public static int spareIndex2 = 0;
    public static int spareIndex3 = 0;
    public static int spareIndex4 = 0;
    public static int spareIndex5 = 0;
    public static boolean rewardReady = false;
    public static IxleFenConfig config = null;
    public static final ArrayList spareList0 = new ArrayList();
    public static final ArrayList spareList1 = new ArrayList();
    public static final ArrayList spareList2 = new ArrayList();
    public static final ArrayList<String> full0Texts = new ArrayList();
    public static final ArrayList<String> full1Texts = new ArrayList();
    public static final ArrayList<String> full2Texts = new ArrayList();
    public static final ArrayList<String> native0Texts = new ArrayList();
    public static final ArrayList<String> native1Texts = new ArrayList();
    public static final ArrayList<String> native2Texts = new ArrayList();
    public static final ArrayList<String> native3Texts = new ArrayList();
    public static final ArrayList<String> native4Texts = new ArrayList();
    public static final ArrayList<String> native5Texts = new ArrayList();
    public static final ArrayList spareList8 = new ArrayList();
    public static final ArrayList spareList9 = new ArrayList();
    public static final ArrayList spareList10 = new ArrayList();
    public static final ArrayList spareList11 = new ArrayList();
    public static final ArrayList spareList12 = new ArrayList();
    public static final ArrayList spareList13 = new ArrayList();
    public static final ArrayList spareList14 = new ArrayList();
    /**
     * Holds one last-shown timestamp per slot for slots 0 to 5. Each starts at 0, so the first
     * canShow on any slot sees a very large elapsed time and passes. In the adType 1 and 2 modes,
     * only slots 0 to 2 are written.
     */
    public static final ArrayList<Long> lastShownTimes = CollectionHelpers.arrayListOf(new Long[]{0L, 0L, 0L, 0L, 0L, 0L});
    /**
     * When this is false, attemptLimitFallback and attemptLimitOrder return 9 and isSizeHidden
     * returns true, and none of them reads config.
     */
    public static boolean hasFallback = false;
    /**
     * Picks the fall1 and order1 lists over fall and order when hasFallback is true.
     */
    public static boolean useSecondaryFallback = false;
    public static boolean interstitialReady = false;

    /**
     * Returns element i of the fall or fall1 list. An i past the end of that list throws
     * IndexOutOfBoundsException from get.
     */
    public static int attemptLimitFallback(int i) {
        if (!hasFallback) {
            return 9;
        } else if (useSecondaryFallback) {
            IxleFenConfig ixleFenConfig = config;
            if (ixleFenConfig != null) {
                return ixleFenConfig.getFall1().get(i).intValue();
            }
            // throw null throws a NullPointerException, so the method can never fall through even
            // if failUninitialized returns.
            Preconditions.failUninitialized("ixleFenConfig");
            throw null;
        } else {
            IxleFenConfig ixleFenConfig = config;
            if (ixleFenConfig != null) {
                return ixleFenConfig.getFall().get(i).intValue();
            }
            Preconditions.failUninitialized("ixleFenConfig");
            throw null;
        }
    }

    /**
     * Fills the list from getFull0 and shuffles it only while it is empty, so later calls walk the
     * same shuffled order. For example, with three entries the index reads 0, 1 and 2; on the
     * fourth call 3 > 2, so it resets and reads 0. If the config list is empty, the list stays
     * empty, it is refilled on every call, and get(0) throws.
     */
    public static String full0Maker() {
        if (full0Texts.isEmpty()) {
            IxleFenConfig ixleFenConfig = config;
            if (ixleFenConfig != null) {
                full0Texts.addAll(ixleFenConfig.getFull0());
                Collections.shuffle(full0Texts);
            } else {
                Preconditions.failUninitialized("ixleFenConfig");
                throw null;
            }
        }
        // Wrapping happens before the read, so an index left past the end by the last call is
        // reset rather than used.
        if (full0Index > full0Texts.size() - 1) {
            full0Index = 0;
        }
        // The post-increment leaves the index pointing at the next entry for the following call.
        return TextUtils.trim(full0Texts.get(full0Index++)).toString();
    }

    /**
     * Same lazy-fill, shuffle and wrap scheme as full0Maker, over getFull1 with full1Index.
     */
    public static String full1Maker() {
        if (full1Texts.isEmpty()) {
            IxleFenConfig ixleFenConfig = config;
            if (ixleFenConfig != null) {
                full1Texts.addAll(ixleFenConfig.getFull1());
                Collections.shuffle(full1Texts);
            } else {
                Preconditions.failUninitialized("ixleFenConfig");
                throw null;
            }
        }
        if (full1Index > full1Texts.size() - 1) {
            full1Index = 0;
        }
        return TextUtils.trim(full1Texts.get(full1Index++)).toString();
    }

    /**
     * Same scheme as full0Maker, over getFull2 with full2Index.
     */
    public static String full2Maker() {
        if (full2Texts.isEmpty()) {
            IxleFenConfig ixleFenConfig = config;
            if (ixleFenConfig != null) {
                full2Texts.addAll(ixleFenConfig.getFull2());
                Collections.shuffle(full2Texts);
            } else {
                Preconditions.failUninitialized("ixleFenConfig");
                throw null;
            }
        }
        if (full2Index > full2Texts.size() - 1) {
            full2Index = 0;
        }
        return TextUtils.trim(full2Texts.get(full2Index++)).toString();
    }

    /**
     * Same scheme as full0Maker, over getNative0 with native0Index.
     */
    public static String native0Maker() {
        if (native0Texts.isEmpty()) {
            IxleFenConfig ixleFenConfig = config;
            if (ixleFenConfig != null) {
                native0Texts.addAll(ixleFenConfig.getNative0());
                Collections.shuffle(native0Texts);
            } else {
                Preconditions.failUninitialized("ixleFenConfig");
                throw null;
            }
        }
        if (native0Index > native0Texts.size() - 1) {
            native0Index = 0;
        }
        return TextUtils.trim(native0Texts.get(native0Index++)).toString();
    }

    /**
     * Same scheme as full0Maker, but it draws from getNative1 through native1Texts and
     * native1Index.
     */
    public static String nativeChatMaker() {
        if (native1Texts.isEmpty()) {
            IxleFenConfig ixleFenConfig = config;
            if (ixleFenConfig != null) {
                native1Texts.addAll(ixleFenConfig.getNative1());
                Collections.shuffle(native1Texts);
            } else {
                Preconditions.failUninitialized("ixleFenConfig");
                throw null;
            }
        }
        if (native1Index > native1Texts.size() - 1) {
            native1Index = 0;
        }
        return TextUtils.trim(native1Texts.get(native1Index++)).toString();
    }

    /**
     * Same scheme, drawing from getNative2 through native2Texts and native2Index.
     */
    public static String nativeIcebreaker1Maker() {
        if (native2Texts.isEmpty()) {
            IxleFenConfig ixleFenConfig = config;
            if (ixleFenConfig != null) {
                native2Texts.addAll(ixleFenConfig.getNative2());
                Collections.shuffle(native2Texts);
            } else {
                Preconditions.failUninitialized("ixleFenConfig");
                throw null;
            }
        }
        if (native2Index > native2Texts.size() - 1) {
            native2Index = 0;
        }
        return TextUtils.trim(native2Texts.get(native2Index++)).toString();
    }

    /**
     * Same scheme, drawing from getNative3 through native3Texts and native3Index.
     */
    public static String nativeIcebreaker2Maker() {
        if (native3Texts.isEmpty()) {
            IxleFenConfig ixleFenConfig = config;
            if (ixleFenConfig != null) {
                native3Texts.addAll(ixleFenConfig.getNative3());
                Collections.shuffle(native3Texts);
            } else {
                Preconditions.failUninitialized("ixleFenConfig");
                throw null;
            }
        }
        if (native3Index > native3Texts.size() - 1) {
            native3Index = 0;
        }
        return TextUtils.trim(native3Texts.get(native3Index++)).toString();
    }

    /**
     * Same scheme, drawing from getNative4 through native4Texts and native4Index.
     */
    public static String nativeIcebreaker3Maker() {
        if (native4Texts.isEmpty()) {
            IxleFenConfig ixleFenConfig = config;
            if (ixleFenConfig != null) {
                native4Texts.addAll(ixleFenConfig.getNative4());
                Collections.shuffle(native4Texts);
            } else {
                Preconditions.failUninitialized("ixleFenConfig");
                throw null;
            }
        }
        if (native4Index > native4Texts.size() - 1) {
            native4Index = 0;
        }
        return TextUtils.trim(native4Texts.get(native4Index++)).toString();
    }

    /**
     * Same scheme, drawing from getNative5 through native5Texts and native5Index.
     */
    public static String nativeIcebreaker4Maker() {
        if (native5Texts.isEmpty()) {
            IxleFenConfig ixleFenConfig = config;
            if (ixleFenConfig != null) {
                native5Texts.addAll(ixleFenConfig.getNative5());
                Collections.shuffle(native5Texts);
            } else {
                Preconditions.failUninitialized("ixleFenConfig");
                throw null;
            }
        }
        if (native5Index > native5Texts.size() - 1) {
            native5Index = 0;
        }
        return TextUtils.trim(native5Texts.get(native5Index++)).toString();
    }

    /**
     * Returns false until configLoaded is set; after that it returns the config's preload flag.
     */
    public static boolean shouldPreload() {
        if (configLoaded) {
            IxleFenConfig ixleFenConfig = config;
            if (ixleFenConfig != null) {
                return ixleFenConfig.getPreload();
            }
            Preconditions.failUninitialized("ixleFenConfig");
            throw null;
        }
        return false;
    }

    /**
     * Stores the time under the mapped slot, not the raw one. Under adType 1, a show of type 2
     * therefore also delays types 0 and 4.
     */
    public static void dateLastShow(int i) {
        lastShownTimes.set(mapAdType(i), Long.valueOf(System.currentTimeMillis()));
    }

    // Collapses the requested slot into the slots used by the configured ad type
    public static int mapAdType(int i) {
        // Before the config loads, every slot maps to itself.
        if (!configLoaded) {
            return i;
        }
        IxleFenConfig ixleFenConfig = config;
        if (ixleFenConfig == null) {
            Preconditions.failUninitialized("ixleFenConfig");
            throw null;
        }
        int adType = ixleFenConfig.getAdType();
        // adType 1 splits slots into two groups. For example, i=4 maps to 0, while i=3 and i=5
        // both map to 1.
        if (adType == 1) {
            if (i == 0 || i == 2 || i == 4) {
                return 0;
            }
            return 1;
        } else if (adType != 2) {
            return i;
        } else {
            // adType 2 pairs the slots: 0 and 1 map to 0, 2 and 3 map to 1, and everything else
            // maps to 2.
            if (i == 0 || i == 1) {
                return 0;
            }
            if (i == 2 || i == 3) {
                return 1;
            }
            return 2;
        }
    }

    public static boolean canShow(int i) {
        // Uses the same mapping as dateLastShow, so the timestamp it reads and the one that was
        // written agree.
        int type = mapAdType(i);
        long elapsed = System.currentTimeMillis() - lastShownTimes.get(type).longValue();
        long minInterval;
        if (configLoaded) {
            IxleFenConfig ixleFenConfig = config;
            if (ixleFenConfig == null) {
                Preconditions.failUninitialized("ixleFenConfig");
                throw null;
            }
            // The adTime value is compared with a currentTimeMillis difference, so it works as
            // milliseconds. For example, with adTime[1]=30000 and a show 10000 ms ago, 10000 >=
            // 30000 is false and the ad is held back.
            minInterval = ixleFenConfig.getAdTime().get(type).intValue();
        } else {
            // With no config loaded, the interval is 0, so any non-negative elapsed time passes.
            minInterval = 0L;
        }
        return elapsed >= minInterval;
    }

    /**
     * Returns the adCount entry at adCountIndex, wrapping to 0 when the index is past the end. The
     * method never advances adCountIndex itself, so repeated calls return the same value until a
     * caller changes it. It returns 1 when the config is not loaded or adCount is null or empty.
     */
    public static int nextAdCount() {
        if (configLoaded) {
            IxleFenConfig ixleFenConfig = config;
            if (ixleFenConfig == null) {
                Preconditions.failUninitialized("ixleFenConfig");
                throw null;
            }
            if (ixleFenConfig.getAdCount() != null) {
                IxleFenConfig ixleFenConfig2 = config;
                if (ixleFenConfig2 != null) {
                    List<Integer> adCount = ixleFenConfig2.getAdCount();
                    Preconditions.checkNotNull(adCount);
                    if (!adCount.isEmpty()) {
                        // For example, with adCount [2,3] and adCountIndex 2, 2 > 1, so the index
                        // resets to 0 and the method returns 2.
                        if (adCountIndex > ixleFenConfig2.getAdCount().size() - 1) {
                            adCountIndex = 0;
                        }
                        List<Integer> adCount2 = config.getAdCount();
                        return adCount2.get(adCountIndex).intValue();
                    }
                } else {
                    Preconditions.failUninitialized("ixleFenConfig");
                    throw null;
                }
            }
        }
        return 1;
    }

    /**
     * Mirrors attemptLimitFallback, but reads element i of the order or order1 list.
     */
    public static int attemptLimitOrder(int i) {
        if (!hasFallback) {
            return 9;
        } else if (useSecondaryFallback) {
            IxleFenConfig ixleFenConfig = config;
            if (ixleFenConfig != null) {
                return ixleFenConfig.getOrder1().get(i).intValue();
            }
            Preconditions.failUninitialized("ixleFenConfig");
            throw null;
        } else {
            IxleFenConfig ixleFenConfig = config;
            if (ixleFenConfig != null) {
                return ixleFenConfig.getOrder().get(i).intValue();
            }
            Preconditions.failUninitialized("ixleFenConfig");
            throw null;
        }
    }

    /**
     * Reports hidden when there is no fallback, or when element i of the size list is 0.
     */
    public static boolean isSizeHidden(int i) {
        if (!hasFallback) {
            return true;
        }
        IxleFenConfig ixleFenConfig = config;
        if (ixleFenConfig == null) {
            Preconditions.failUninitialized("ixleFenConfig");
            throw null;
        }
        return ixleFenConfig.getSize().get(i).intValue() == 0;
    }
}
