/*
 * Forwards Facebook interstitial callbacks to one of two hosts, chosen by kind. Kind 0 treats the
 * host as a LiveAdActivity and logs under "FB"/"Full"; any other kind treats it as a
 * LiveSplashTalk and logs splash events. Click, load, error and impression callbacks log a named
 * event, and load and error also move the host on to its next step. Error and dismissal both call
 * AdConfig.dateLastShow(1) before the host-specific handling, and onInterstitialDisplayed does
 * nothing.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.ixlefen.onlinevideocall.live.talk.activities.LiveSplashTalk;

/**
 * Routes Facebook interstitial lifecycle callbacks to the embedding activity.
 */
public final class AdListenerAdapter implements InterstitialAdListener {
    /**
     * Kind 0 casts the host to LiveAdActivity and any other value casts it to LiveSplashTalk, so a
     * host of the other type makes every callback except onInterstitialDisplayed throw
     * ClassCastException.
     */
    public final int kind;
    public final BaseLiveActivity host;

    public AdListenerAdapter(BaseLiveActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        BaseLiveActivity host = this.host;
        switch (this.kind) {
            case 0:
                ((LiveAdActivity) host).logAdEvent("FB", "Full", "click", "");
                return;
            default:
                LiveSplashTalk splash = (LiveSplashTalk) host;
                splash.logSplashAdEvent("click", "");
                return;
        }
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {}

    @Override
    public final void onAdLoaded(Ad ad) {
        BaseLiveActivity host = this.host;
        switch (this.kind) {
            case 0:
                LiveAdActivity activity = (LiveAdActivity) host;
                activity.logAdEvent("FB", "Full", "response", "true");
                // Both flags are set before checkAdBeforeExit may run, so that call already sees
                // them updated.
                activity.adPending = true;
                activity.adLoaded = false;
                // The load triggers checkAdBeforeExit only when finishPending is set; otherwise
                // the activity only records the loaded ad.
                if (activity.finishPending) {
                    activity.checkAdBeforeExit();
                }
                return;
            default:
                LiveSplashTalk splash = (LiveSplashTalk) host;
                splash.logSplashAdEvent("response", "true");
                // A splash that is not waitingForAd only logs the response, and onAdReady runs
                // only while it waits.
                if (splash.waitingForAd) {
                    LiveSplashTalk.onAdReady(splash);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        BaseLiveActivity host = this.host;
        int kind = this.kind;
        AdConfig.dateLastShow(1);
        switch (kind) {
            case 0:
                LiveAdActivity activity = (LiveAdActivity) host;
                activity.logAdEvent("FB", "Full", "response", "false");
                // After a failed load, the ad activity moves on through retryNextAd, while the
                // splash is told through onAdFailed.
                activity.retryNextAd();
                return;
            default:
                LiveSplashTalk splash = (LiveSplashTalk) host;
                splash.logSplashAdEvent("response", "false");
                LiveSplashTalk.onAdFailed(splash);
                return;
        }
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        BaseLiveActivity host = this.host;
        int kind = this.kind;
        AdConfig.dateLastShow(1);
        // Dismissal hands control back to the host: the ad activity leaves its screen, and the
        // splash continues in onAdDismissed.
        switch (kind) {
            case 0:
                ((LiveAdActivity) host).leaveScreen();
                return;
            default:
                ((LiveSplashTalk) host).onAdDismissed();
                return;
        }
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        BaseLiveActivity host = this.host;
        switch (this.kind) {
            case 0:
                ((LiveAdActivity) host).logAdEvent("FB", "Full", "impression", "");
                return;
            default:
                ((LiveSplashTalk) host).logSplashAdEvent("impression", "");
                return;
        }
    }
}
