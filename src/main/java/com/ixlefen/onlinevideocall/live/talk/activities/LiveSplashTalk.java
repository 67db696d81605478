/*
 * Fetches the config on a worker thread and hands it to onConfig on the UI thread. onConfig stores
 * it in AdConfig, may start a native preload, and then either opens LiveAdActivity at once or
 * first requests a FB interstitial. Every way off this screen ends in openNext: no config, splash
 * switched off, a failed ad or a dismissed one. The static callbacks onAdReady and onAdFailed take
 * the splash instance, so interstitialAd must already have been set by onConfig when they run.
 */
package com.ixlefen.onlinevideocall.live.talk.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.facebook.ads.InterstitialAd;
import com.google.gson.Gson;
import com.ixlefen.onlinevideocall.live.talk.models.IxleFenConfig;

import unnamed.AdConfig;
import unnamed.AdListenerAdapter;
import unnamed.AdPreloader;
import unnamed.ApiClients;
import unnamed.BaseLiveActivity;
import unnamed.LiveAdActivity;

/**
 * The launcher: loads the config, shows the splash interstitial when the config asks for one, and
 * opens LiveAdActivity.
 */
public class LiveSplashTalk extends BaseLiveActivity {
    /** 0 loading the config, 1 waiting for the ad, 2 showing it, 3 gone on. */
    public static int splashState = 0;
    public boolean waitingForAd = false;
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // splashState is static and outlives earlier splash instances, so each launch starts it
        // again at 0.
        splashState = 0;
        new Thread(() -> {
            IxleFenConfig config = null;
            try {
                // execute blocks, so this must stay off the main thread; any failure, including a
                // parse error, leaves config null.
                String body = ApiClients.lvApi.fetchConfig(getPackageName()).execute();
                config = new Gson().fromJson(body, IxleFenConfig.class);
            } catch (Exception e) {
                Log.w("LiveSplashTalk", "No config", e);
            }
            // The lambda needs an effectively final copy because config is reassigned above.
            IxleFenConfig loaded = config;
            runOnUiThread(() -> onConfig(loaded));
        }).start();
    }

    void onConfig(IxleFenConfig config) {
        if (config == null) {
            openNext();
            return;
        }
        AdConfig.config = config;
        AdConfig.configLoaded = true;
        AdConfig.hasFallback = config.getStatus();
        if (AdConfig.shouldPreload()) {
            AdPreloader.INSTANCE.preload(0, this, true);
        }
        if (config.getSplash() == 0) {
            openNext();
            return;
        }
        splashState = 1;
        waitingForAd = true;
        interstitialAd = new InterstitialAd(this, AdConfig.full1Maker());
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new AdListenerAdapter(this, 1)).build());
        logSplashAdEvent("request", "");
    }

    public void logSplashAdEvent(String event, String response) {
        logEvent("Splash", "FB", "Full", event, response);
    }

    public static void onAdReady(LiveSplashTalk splash) {
        splash.waitingForAd = false;
        splashState = 2;
        splash.interstitialAd.show();
    }

    public static void onAdFailed(LiveSplashTalk splash) {
        splash.waitingForAd = false;
        splash.openNext();
    }

    public void onAdDismissed() {
        openNext();
    }

    void openNext() {
        splashState = 3;
        startActivity(new Intent(this, LiveAdActivity.class));
        finish();
    }
}
