// Stand-in for the Audience Network SDK's interstitial: shown on the main looper, it reports its
// display and impression, and closes at once (no person is there to close it).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd extends AdBase {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    @Override
    public void loadAd(LoadAdConfig config) {
        listener = (InterstitialAdListener) config.listener;
        super.loadAd(config);
    }

    public boolean show() {
        if (!isAdLoaded()) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onInterstitialDisplayed(this);
            listener.onLoggingImpression(this);
            listener.onInterstitialDismissed(this);
        });
        return true;
    }
}
