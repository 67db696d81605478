/*
 * Passes Facebook banner callbacks to a LiveAdActivity, logging every event under the "FB" and
 * "Banner" labels. Load, error and impression also record slot 5 through AdConfig.dateLastShow, so
 * canShow(5) measures its interval from the latest of these. The default branch in each switch
 * matches case 0, so variant does not change behavior.
 */
package unnamed;

import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class BannerAdListener implements AdListener {

    /**
     * Selects the switch branch in each callback.
     */
    public final int variant;

    public final LiveAdActivity activity;

    public BannerAdListener(LiveAdActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked(com.facebook.ads.Ad ad) {
        LiveAdActivity liveAdActivity = this.activity;
        switch (this.variant) {
            case 0:
                liveAdActivity.logAdEvent("FB", "Banner", "click", "");
                return;
            default:
                liveAdActivity.logAdEvent("FB", "Banner", "click", "");
                return;
        }
    }

    @Override
    public final void onAdLoaded(com.facebook.ads.Ad ad) {
        LiveAdActivity liveAdActivity = this.activity;
        switch (this.variant) {
            case 0:
                // Shows the banner on load only if one was requested and none is on screen yet, so
                // a later load does not show it twice.
                AdConfig.dateLastShow(5);
                if (!liveAdActivity.bannerShown && liveAdActivity.bannerPending) {
                    liveAdActivity.showBanner();
                }
                liveAdActivity.logAdEvent("FB", "Banner", "response", "true");
                return;
            default:
                AdConfig.dateLastShow(5);
                if (!liveAdActivity.bannerShown && liveAdActivity.bannerPending) {
                    liveAdActivity.showBanner();
                }
                liveAdActivity.logAdEvent("FB", "Banner", "response", "true");
                return;
        }
    }

    @Override
    public final void onError(com.facebook.ads.Ad ad, AdError adError) {
        LiveAdActivity liveAdActivity = this.activity;
        switch (this.variant) {
            case 0:
                // A failed load also restarts slot 5's capping interval before retryLoad asks for
                // another banner.
                AdConfig.dateLastShow(5);
                liveAdActivity.logAdEvent("FB", "Banner", "response", "false");
                liveAdActivity.retryLoad();
                return;
            default:
                AdConfig.dateLastShow(5);
                liveAdActivity.logAdEvent("FB", "Banner", "response", "false");
                liveAdActivity.retryLoad();
                return;
        }
    }

    @Override
    public final void onLoggingImpression(com.facebook.ads.Ad ad) {
        LiveAdActivity liveAdActivity = this.activity;
        switch (this.variant) {
            case 0:
                // An impression records slot 5 again, which restarts the interval from the moment
                // the ad was actually seen.
                AdConfig.dateLastShow(5);
                liveAdActivity.logAdEvent("FB", "Banner", "impression", "");
                return;
            default:
                AdConfig.dateLastShow(5);
                liveAdActivity.logAdEvent("FB", "Banner", "impression", "");
                return;
        }
    }
}
