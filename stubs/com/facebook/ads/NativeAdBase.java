// Stand-in for the Audience Network SDK's native ad: no network is asked; a load answers on the
// main looper, failing for an empty placement id and otherwise filling texts from the id.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public abstract class NativeAdBase implements Ad {
    private final String placementId;
    private boolean loaded;
    private View registeredView;

    protected NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadAdConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                config.listener.onError(this, new AdError(1001, "No fill"));
            } else {
                loaded = true;
                config.listener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public String getAdvertiserName() {
        return loaded ? placementId + " advertiser" : null;
    }

    public String getAdSocialContext() {
        return loaded ? placementId + " social" : null;
    }

    public String getAdBodyText() {
        return loaded ? placementId + " body" : null;
    }

    public String getAdCallToAction() {
        return loaded ? "Open " + placementId : null;
    }

    public String getSponsoredTranslation() {
        return loaded ? "Sponsored" : null;
    }

    /** The view that the last registerViewForInteraction call tied to this ad. */
    public View getRegisteredView() {
        return registeredView;
    }

    protected void register(View view, List<View> clickableViews) {
        registeredView = view;
        for (View clickable : clickableViews) {
            clickable.setClickable(true);
        }
    }

    public static class LoadAdConfig {
        final NativeAdListener listener;

        LoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }

    public static class LoadConfigBuilder {
        private NativeAdListener listener;

        public LoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return new LoadAdConfig(listener);
        }
    }
}
