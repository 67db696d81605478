/*
 * Preloads native ads from two networks into four shared slots, then later inflates one ready ad
 * into a caller's FrameLayout. preload picks a starting platform from AdConfig, and preloadNative
 * starts the matching request for the requested size. Each network callback either marks its slot
 * done or hands off to tryAlternate, which starts at most one fallback request. bindNativeAd takes
 * the first ready slot of that size, preferring FB, and clears its flag so each ad is bound once.
 * All state lives in this singleton's plain lists and lateinit fields with no locking, so callers
 * must preload before binding.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd as GoogleNativeAd
import com.google.firebase.analytics.FirebaseAnalytics

object AdPreloader {

    /**
     * Each holder is assigned only when its slot's request starts (FB) or succeeds (Google).
     * Reading one before that throws UninitializedPropertyAccessException, and the loadDone checks
     * in bindNativeAd guard against this.
     */
    lateinit var liveFBSmallNative: NativeBannerAd
    lateinit var liveFBBigNative: NativeAd
    lateinit var liveGoogleBigNative: GoogleNativeAd
    lateinit var liveGoogleSmallNative: GoogleNativeAd
    /**
     * Position passed to the last preload call; tryAlternate reuses it so the fallback choice
     * follows the same position as the original request.
     */
    var adPosition = 0

    // Fallback toggle per size: index 0 big, index 1 small
    val attemptAllowed  = arrayListOf(true, true)
    // Slots: 0 FB big, 1 Google big, 2 FB small, 3 Google small
    val loadDone        = arrayListOf(false, false, false, false)
    /**
     * loadDone marks an ad waiting to be shown and loadStarted marks a request in flight.
     * preloadNative skips a slot when either is set, so one slot never has two pending requests.
     */
    val loadStarted     = arrayListOf(false, false, false, false)

    // Tries the fallback network once, then re-arms for the next failure
    fun tryAlternate(isBig : Boolean, activity: Activity) {
        // Example for a big ad: the first failure finds attemptAllowed[0] true, clears it and
        // requests from the fallback platform. If that request also fails, the flag is found false
        // and is only reset to true, so the chain stops after two attempts and the next failure
        // again gets one fallback.
        val i = if (isBig) 0 else 1
        if (attemptAllowed[i]) {
            attemptAllowed[i] = false
            // Position 0 passes 8 and any other position passes 10, the same split preload uses;
            // the returned value is read as a platform index by preloadNative.
            preloadNative(AdConfig.attemptLimitFallback(if (adPosition == 0) 8 else 10), activity, isBig)
        } else {
            attemptAllowed[i] = true
        }
    }

    /**
     * Shows at most one ready ad of the requested size; if no slot of that size is done, the
     * container is left unchanged.
     */
    fun bindNativeAd(activity: Activity, frameLayout: FrameLayout, isBig : Boolean) {
        if (isBig) {
            // The FB slot is checked first, so when both networks have a ready ad of this size,
            // the Google one stays cached for a later call.
            if (loadDone[0] && !loadStarted[0]) {
                // Clearing the flag consumes the ad, so later calls will not rebind it until a new
                // preload succeeds.
                loadDone[0] = false
                loadStarted[0] = false
                val nativeAdBinding = FbBigNativeAdBinding.inflate(LayoutInflater.from(activity))

                // Reads the container's existing layout params, so the container must already have
                // them. Each branch sizes it to full width and content height before swapping in
                // the new view.
                val params = frameLayout.layoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                frameLayout.layoutParams = params
                // Drops any previously bound ad view, so after this call the container holds only
                // the new card.
                frameLayout.removeAllViews()
                frameLayout.addView(nativeAdBinding.root)

                val adView = nativeAdBinding.nativeAdLayout
                val adOptionsView = AdOptionsView(activity, liveFBBigNative, adView)

                val adChoicesContainer = nativeAdBinding.optionsContainer
                adChoicesContainer.addView(adOptionsView)

                // Each text field is set only when the ad supplies it; otherwise the layout's
                // default text stays.
                if (liveFBBigNative.advertiserName != null) {
                    nativeAdBinding.title.text = liveFBBigNative.advertiserName
                }

                if (liveFBBigNative.adSocialContext != null) {
                    nativeAdBinding.socialContext.text = liveFBBigNative.adSocialContext
                }

                if (liveFBBigNative.adBodyText != null) {
                    nativeAdBinding.body.text = liveFBBigNative.adBodyText
                }

                if (liveFBBigNative.adCallToAction != null) {
                    nativeAdBinding.cta.text = liveFBBigNative.adCallToAction
                }

                if (liveFBBigNative.sponsoredTranslation != null) {
                    nativeAdBinding.sponsored.text = liveFBBigNative.sponsoredTranslation
                }

                // Only the title and call-to-action are passed as clickable, so other parts of the
                // card are not in this click list.
                val clickableViews = ArrayList<View>()
                clickableViews.add(nativeAdBinding.title)
                clickableViews.add(nativeAdBinding.cta)

                // Runs after all views are filled and attached, tying the ad to the root, media
                // and icon views.
                liveFBBigNative.registerViewForInteraction(
                    nativeAdBinding.root,
                    nativeAdBinding.media,
                    nativeAdBinding.icon,
                    clickableViews
                )
            } else if (loadDone[1] && !loadStarted[1]) {
                loadDone[1] = false
                loadStarted[1] = false
                val nativeAdBinding = BigNativeAdBinding.inflate(LayoutInflater.from(activity))

                val params = frameLayout.layoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                frameLayout.layoutParams = params
                frameLayout.removeAllViews()
                frameLayout.addView(nativeAdBinding.root)
                val adView = nativeAdBinding.nativeAdView

                // Asset views are assigned to the NativeAdView before setNativeAd below, so the ad
                // is registered with every asset already mapped.
                adView.mediaView = nativeAdBinding.mediaView
                adView.headlineView = nativeAdBinding.headline
                adView.bodyView = nativeAdBinding.body
                adView.iconView = nativeAdBinding.icon
                adView.callToActionView = nativeAdBinding.callToAction

                if (liveGoogleBigNative.headline != null) {
                    nativeAdBinding.headline.text = liveGoogleBigNative.headline
                }

                if (liveGoogleBigNative.callToAction != null) {
                    nativeAdBinding.callToAction.text = liveGoogleBigNative.callToAction
                }

                if (liveGoogleBigNative.body != null) {
                    nativeAdBinding.body.text = liveGoogleBigNative.body
                }

                if (liveGoogleBigNative.icon != null) {
                    nativeAdBinding.icon.setImageDrawable(liveGoogleBigNative.icon!!.drawable)
                }

                // Comes last so the asset views and texts above are already set when the ad is
                // attached to the view.
                adView.setNativeAd(liveGoogleBigNative)
            }
        } else {
            if (loadDone[2] && !loadStarted[2]) {
                loadDone[2] = false
                loadStarted[2] = false
                val nativeAdBinding = BannerCardBinding.inflate(LayoutInflater.from(activity))

                val params = frameLayout.layoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                frameLayout.layoutParams = params
                frameLayout.removeAllViews()
                frameLayout.addView(nativeAdBinding.root)

                val adView = nativeAdBinding.nativeAdLayout
                val adOptionsView = AdOptionsView(activity, liveFBSmallNative, adView)

                val adChoicesContainer = nativeAdBinding.optionsContainer
                adChoicesContainer.addView(adOptionsView)

                if (liveFBSmallNative.advertiserName != null) {
                    nativeAdBinding.title.text = liveFBSmallNative.advertiserName
                }

                if (liveFBSmallNative.adSocialContext != null) {
                    nativeAdBinding.socialContext.text = liveFBSmallNative.adSocialContext
                }

                if (liveFBSmallNative.adCallToAction != null) {
                    nativeAdBinding.cta.text = liveFBSmallNative.adCallToAction
                }

                if (liveFBSmallNative.sponsoredTranslation != null) {
                    nativeAdBinding.sponsored.text = liveFBSmallNative.sponsoredTranslation
                }

                val clickableViews = ArrayList<View>()
                clickableViews.add(nativeAdBinding.title)
                clickableViews.add(nativeAdBinding.cta)

                // The banner variant registers only the root, one media view and the clickable
                // list, with no separate icon argument.
                liveFBSmallNative.registerViewForInteraction(
                    nativeAdBinding.root, nativeAdBinding.media, clickableViews
                )
            } else if (loadDone[3] && !loadStarted[3]) {
                loadDone[3] = false
                loadStarted[3] = false
                val nativeAdBinding = GoogleSmallBinding.inflate(LayoutInflater.from(activity))

                val params = frameLayout.layoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                frameLayout.layoutParams = params
                frameLayout.removeAllViews()
                frameLayout.addView(nativeAdBinding.root)

                // The small Google layout has no media view, so only the headline, body, icon and
                // call-to-action are mapped.
                val adView = nativeAdBinding.nativeAdView

                adView.headlineView = nativeAdBinding.headline
                adView.bodyView = nativeAdBinding.body
                adView.iconView = nativeAdBinding.icon
                adView.callToActionView = nativeAdBinding.callToAction

                if (liveGoogleSmallNative.headline != null) {
                    nativeAdBinding.headline.text = liveGoogleSmallNative.headline
                }

                if (liveGoogleSmallNative.callToAction != null) {
                    nativeAdBinding.callToAction.text = liveGoogleSmallNative.callToAction
                }

                if (liveGoogleSmallNative.body != null) {
                    nativeAdBinding.body.text = liveGoogleSmallNative.body
                }

                if (liveGoogleSmallNative.icon != null) {
                    nativeAdBinding.icon.setImageDrawable(liveGoogleSmallNative.icon!!.drawable)
                }

                adView.setNativeAd(liveGoogleSmallNative)
            }
        }
    }

    fun loadAdxBigNative(activity: Activity, id: String) {
        // Marks slot 1 in flight before building the request, so a repeat preloadNative call for
        // the big size is ignored until the slot clears.
        loadStarted[1] = true
        loadDone[1] = false
        val builder = AdLoader.Builder(activity, id)
        builder.forNativeAd {
            // On success the ad replaces liveGoogleBigNative and the slot flips from started to
            // done, making it available to bindNativeAd.
            liveGoogleBigNative = it

            loadDone[1] = true
            loadStarted[1] = false
        }

        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // A failure logs the SDK message and defers to tryAlternate for the big size; the
                // slot flags are not changed here.
                logPreloadEvent("ADX", AdStatus.FAILED, adError.message)
                tryAlternate(true, activity)
            }
        }).build()

        adLoader.loadAd(AdRequest.Builder().build())
        // Logged after loadAd returns, with an empty response, so no response key is added.
        logPreloadEvent("ADX", "request", "")
    }

    fun loadAdxSmallNative(activity: Activity, id: String) {
        // Same flow as the big loader, but on slot 3 and the small fallback toggle.
        loadStarted[3] = true
        loadDone[3] = false
        val builder = AdLoader.Builder(activity, id)
        builder.forNativeAd {
            liveGoogleSmallNative = it

            loadDone[3] = true
            loadStarted[3] = false
        }

        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                logPreloadEvent("ADX", AdStatus.FAILED, adError.message)
                tryAlternate(false, activity)
            }
        }).build()

        adLoader.loadAd(AdRequest.Builder().build())
        logPreloadEvent("ADX", "request", "")
    }

    // platform 0 and 3 load Google ads, platform 1 loads FB ads
    // Unit ids in the config's order: native0 Adx big, native1 Adx small, native2 FB big, native3 FB
    // small, native4 AdMob big, native5 AdMob small.
    fun preloadNative(platform: Int, activity: Activity, isBig: Boolean) {
        // A platform other than 0, 1 or 3 matches no branch, so nothing is started and no fallback
        // runs.
        when(platform) {
            0 -> {
                // A busy or already filled slot is skipped silently, without calling tryAlternate.
                if (isBig && !loadStarted[1] && !loadDone[1]) {
                    // When isSizeHidden returns true, the Google request is skipped and the
                    // fallback path runs instead, just as after a failed load.
                    if (!AdConfig.isSizeHidden(2)) {
                        loadAdxBigNative(activity, AdConfig.native0Maker())
                    } else {
                        tryAlternate(true, activity)
                    }
                } else if (!isBig && !loadStarted[3] && !loadDone[3]) {
                    if (!AdConfig.isSizeHidden(2)) {
                        loadAdxSmallNative(activity, AdConfig.nativeChatMaker())
                    } else {
                        tryAlternate(false, activity)
                    }
                }
            }

            1 -> {
                if (isBig && !loadStarted[0] && !loadDone[0]) {
                    if (!AdConfig.isSizeHidden(3)) {
                        // FB requests set their own flags here because no helper wraps them. The
                        // ad object is created and stored before loading, so the field holds the
                        // most recently requested ad.
                        loadStarted[0] = true
                        loadDone[0] = false
                        liveFBBigNative = NativeAd(activity, AdConfig.nativeIcebreaker1Maker())
                        liveFBBigNative.loadAd(liveFBBigNative.buildLoadAdConfig()
                            .withAdListener(object : NativeAdListener {
                                override fun onMediaDownloaded(ad: Ad?) {
                                }

                                override fun onLoggingImpression(ad: Ad?) {
                                }

                                // Only onAdLoaded and onError change state; the other callbacks
                                // are required by NativeAdListener and are left empty.
                                override fun onAdLoaded(ad: Ad?) {
                                    loadDone[0] = true
                                    loadStarted[0] = false
                                    logPreloadEvent("FB", AdStatus.SUCCESS, "")
                                }

                                override fun onAdClicked(ad: Ad?) {
                                }

                                override fun onError(ad: Ad?, adError: AdError?) {
                                    // A null error becomes an empty string through orEmpty, so the
                                    // event is logged without a response field.
                                    logPreloadEvent("FB", AdStatus.FAILED, adError?.errorMessage.orEmpty())
                                    tryAlternate(true, activity)
                                }

                            }).build())
                        logPreloadEvent("FB", "request", "")
                    } else {
                        tryAlternate(true, activity)
                    }
                } else if (!isBig && !loadStarted[2] && !loadDone[2]) {
                    if (!AdConfig.isSizeHidden(3)) {
                        loadStarted[2] = true
                        loadDone[2] = false
                        // The small size uses NativeBannerAd rather than NativeAd, matching the
                        // BannerCardBinding branch of bindNativeAd.
                        liveFBSmallNative = NativeBannerAd(activity, AdConfig.nativeIcebreaker2Maker())
                        liveFBSmallNative.loadAd(liveFBSmallNative.buildLoadAdConfig()
                            .withAdListener(object : NativeAdListener {
                                override fun onMediaDownloaded(ad: Ad?) {
                                }

                                override fun onLoggingImpression(ad: Ad?) {
                                }

                                override fun onAdLoaded(ad: Ad?) {
                                    loadDone[2] = true
                                    loadStarted[2] = false
                                    logPreloadEvent("FB", AdStatus.SUCCESS, "")
                                }

                                override fun onAdClicked(ad: Ad?) {
                                }

                                override fun onError(ad: Ad?, adError: AdError?) {
                                    logPreloadEvent("FB", AdStatus.FAILED, adError?.errorMessage.orEmpty())
                                    tryAlternate(false, activity)
                                }

                            }).build())
                        logPreloadEvent("FB", "request", "")
                    } else {
                        tryAlternate(false, activity)
                    }
                }
            }

            // Platform 3 reuses the Google loaders and slots 1 and 3, but with different unit ids
            // from platform 0.
            3 -> {
                if (isBig && !loadStarted[1] && !loadDone[1]) {
                    if (!AdConfig.isSizeHidden(2)) {
                        loadAdxBigNative(activity, AdConfig.nativeIcebreaker3Maker())
                    } else {
                        tryAlternate(true, activity)
                    }
                } else if (!isBig && !loadStarted[3] && !loadDone[3]) {
                    if (!AdConfig.isSizeHidden(2)) {
                        loadAdxSmallNative(activity, AdConfig.nativeIcebreaker4Maker())
                    } else {
                        tryAlternate(false, activity)
                    }
                }
            }
        }
    }

    /**
     * Logs one Firebase Analytics event named by event and tagged with the Preload screen and
     * Native format; type carries the network label.
     */
    fun logPreloadEvent(type: String, event: String, response: String) {
        val analytics: FirebaseAnalytics = AnalyticsProvider.getAnalytics()
        val bundle = Bundle()
        bundle.putString("screen", "Preload")
        bundle.putString("format", "Native")
        bundle.putString("type", type)
        // Example: an FB error with a null message arrives as an empty string, and the response
        // key is left out.
        if (response.length > 0) {
            bundle.putString("response", response)
        }
        analytics.logEvent(event, bundle)
    }

    fun preload(position: Int, activity: Activity, isBig: Boolean) {
        // Stored before the request so any failure callback sees this position in tryAlternate.
        adPosition = position
        // Position 0 passes 8 to attemptLimitOrder and any other position passes 10; the result
        // picks the first platform to try.
        preloadNative(AdConfig.attemptLimitOrder(if (position == 0) 8 else 10), activity, isBig)
    }
}
