// Stand-in for the Google Mobile Ads SDK's native ad: its texts come from the unit id, its icon is
// a plain colour.
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class NativeAd {
    private final String adUnitId;

    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getHeadline() {
        return adUnitId + " headline";
    }

    public String getBody() {
        return adUnitId + " body";
    }

    public String getCallToAction() {
        return "Open " + adUnitId;
    }

    /**
     * Never null here, unlike the SDK, whose ads may have no icon.
     */
    public Image getIcon() {
        return new Image(new ColorDrawable(Color.BLUE));
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public static class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
