// Stand-in for the Audience Network SDK's native ad: once loaded, its texts come from its id.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public abstract class NativeAdBase extends AdBase {
    protected NativeAdBase(Context context, String placementId) {
        super(placementId);
    }

    public String getAdvertiserName() {
        return isAdLoaded() ? getPlacementId() + " advertiser" : null;
    }

    public String getAdSocialContext() {
        return isAdLoaded() ? getPlacementId() + " social" : null;
    }

    public String getAdBodyText() {
        return isAdLoaded() ? getPlacementId() + " body" : null;
    }

    public String getAdCallToAction() {
        return isAdLoaded() ? "Open " + getPlacementId() : null;
    }

    public String getSponsoredTranslation() {
        return isAdLoaded() ? "Sponsored" : null;
    }

    /**
     * This stub only marks the listed views clickable and ignores the view; the SDK also wires
     * click and impression handling.
     */
    protected void register(View view, List<View> clickableViews) {
        for (View clickable : clickableViews) {
            clickable.setClickable(true);
        }
    }
}
