// Stand-in for the Audience Network SDK's banner view: loads like any ad of this stand-in, and
// reports an impression once it is attached to a window.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private final AdBase ad;
    private AdListener listener;

    public AdView(Context context, String placementId) {
        super(context);
        ad = new AdBase(placementId) {};
    }

    public AdBase.LoadConfigBuilder buildLoadAdConfig() {
        return ad.buildLoadAdConfig();
    }

    public void loadAd(AdBase.LoadAdConfig config) {
        listener = config.listener;
        ad.loadAd(config);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (ad.isAdLoaded()) {
            listener.onLoggingImpression(ad);
        }
    }
}
