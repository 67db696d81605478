package unnamed

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The screen after the splash: a native ad, a banner, and an interstitial shown on leaving.
 */
class LiveAdActivity : BaseLiveActivity() {
    lateinit var liveWaitDialog: Dialog
    lateinit var nativeFrame: FrameLayout
    lateinit var bannerFrame: FrameLayout
    var interstitialAd: InterstitialAd? = null
    var bannerView: AdView? = null

    // A loaded interstitial waits to be shown (adPending); adLoaded is set once it is shown, and
    // adLoading while a request has had no answer.
    @JvmField var adPending = false
    @JvmField var adLoaded = false
    @JvmField var finishPending = false
    @JvmField var bannerShown = false
    @JvmField var bannerPending = false
    var adLoading = false
    var adRetried = false
    var bannerRetried = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        liveWaitDialog = Dialog(this)
        nativeFrame = FrameLayout(this)
        bannerFrame = FrameLayout(this)
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, which puts full-width frames of their own
        // height with the native above the banner.
        root.addView(nativeFrame, LinearLayout.LayoutParams(-1, -2))
        root.addView(bannerFrame, LinearLayout.LayoutParams(-1, -2))
        setContentView(root)
        if (AdConfig.shouldPreload()) {
            // Binds a native that may already be preloaded before asking for the next one.
            AdPreloader.bindNativeAd(this, nativeFrame, true)
            AdPreloader.preload(0, this, true)
        }
        loadInterstitial()
        // A banner stays pending until showBanner adds a loaded view.
        bannerPending = true
        loadBanner()
    }

    fun logAdEvent(type: String, format: String, event: String, response: String) {
        logEvent("Live", type, format, event, response)
    }

    // Each load takes the next FB interstitial unit of the config.
    fun loadInterstitial() {
        // With no config there is no unit, and adLoading stays false, so back leaves at once.
        if (!AdConfig.configLoaded) {
            return
        }
        val ad = InterstitialAd(this, AdConfig.full1Maker())
        interstitialAd = ad
        adLoading = true
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(AdListenerAdapter(this, 0)).build())
        logAdEvent("FB", "Full", "request", "")
    }

    fun loadBanner() {
        // No config or an empty banner1 list means no banner request.
        val unit = if (AdConfig.configLoaded) AdConfig.config.banner1.firstOrNull() else null
        if (unit == null) {
            return
        }
        val view = AdView(this, unit)
        bannerView = view
        view.loadAd(view.buildLoadAdConfig().withAdListener(BannerAdListener(this, 0)).build())
        logAdEvent("FB", "Banner", "request", "")
    }

    fun showBanner() {
        bannerShown = true
        bannerPending = false
        // A view that already has a parent makes addView throw, so each loaded view is added once.
        bannerFrame.addView(bannerView)
    }

    // A failed banner is requested once more.
    fun retryLoad() {
        if (!bannerRetried) {
            bannerRetried = true
            loadBanner()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // finishPending lets a later failure of the retry finish the screen.
        finishPending = true
        checkAdBeforeExit()
    }

    /**
     * Shows a loaded interstitial behind the wait dialog when its interval allows, waits while one
     * is still loading, and otherwise leaves.
     */
    fun checkAdBeforeExit() {
        // canShow(1) holds the ad back until its interval since the last show has passed.
        if (adPending && AdConfig.canShow(1)) {
            adPending = false
            adLoaded = true
            liveWaitDialog.show()
            // The dialog stays up for the loader time, then the interstitial shows on the main
            // thread.
            CoroutineScope(Dispatchers.Main).launch {
                dismissWaitDialog()
                interstitialAd?.show()
            }
        } else if (adPending || adLoaded || !adLoading) {
            // Leaves when an ad is loaded but held back by its interval, one was already shown, or
            // nothing is loading; while a request is out, the screen waits for the listener.
            leaveScreen()
        }
    }

    // A failed interstitial tries the next unit once; after that a pending exit goes ahead.
    fun retryNextAd() {
        // The answer has come, so a later back press no longer waits for it.
        adLoading = false
        if (!adRetried) {
            adRetried = true
            loadInterstitial()
        } else if (finishPending) {
            leaveScreen()
        }
    }

    fun leaveScreen() {
        // Cleared first so no later failure calls finish again.
        finishPending = false
        finish()
    }
}
