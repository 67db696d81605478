/*
 * Adapts one stored object to several callback and provider interfaces, with each method casting
 * target to the type it needs, so a method whose cast does not match the constructed object throws
 * ClassCastException. The analytics methods share persisted state. checkForeground and
 * onSessionResume set the new-session-pending flag when a session has timed out and then call
 * startSession, which clears it. recordDeepLink stores a link and its time, which
 * hasStoredTimestamp and isSessionExpired read back. Other methods forward WebView provider calls,
 * write a request body as JSON, back off token refresh retries and report ads WebView
 * initialization results.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.JsonWriter;
import android.util.Pair;
import android.view.WindowManager;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.zzbdq;
import com.google.android.gms.internal.ads.zzbdz;
import com.google.android.gms.internal.ads.zzgea;
import com.google.android.gms.tasks.OnFailureListener;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public final class WebViewBridge implements LoaderFactory, WebViewProviderSource, DisplaySource, Releasable, zzgea, UriFetcherFactory, OnFailureListener, JsonWritable
{
    public final Object target;

    public WebViewBridge(Object target) {
        this.target = target;
    }

    public WebViewBridge() {
        this.target = new ConcurrentHashMap();
    }

    @Override
    public Loader build(LoaderRegistry registry) {
        return new BridgeLoader(this);
    }

    /**
     * The default display is handed to the callback synchronously on the calling thread.
     */
    @Override
    public void requestDisplay(DisplayCallback callback) {
        WindowManager windowManager = (WindowManager) this.target;
        callback.onDisplay(windowManager.getDefaultDisplay());
    }

    /**
     * Both the timeout test and the new session use System.currentTimeMillis. A session starts
     * only when ActivityManager.getMyMemoryState reports IMPORTANCE_FOREGROUND; otherwise the
     * pending flag stays set for a later call.
     */
    public void checkForeground() {
        SessionManager manager = (SessionManager) this.target;
        manager.checkOnWorkerThread();
        final PersistedState state = manager.persistedState();
        final AnalyticsRuntime runtime = (AnalyticsRuntime) manager.runtime;
        runtime.clock.getClass();
        if (state.isSessionTimedOut(System.currentTimeMillis())) {
            manager.persistedState().newSessionPending.set(true);
            final ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                manager.logger().debug.log("Detected application was in foreground");
                runtime.clock.getClass();
                this.startSession(System.currentTimeMillis());
            }
        }
    }

    public void onSessionResume(final long timeMillis, final boolean flag) {
        final SessionManager manager = (SessionManager) this.target;
        manager.checkOnWorkerThread();
        manager.checkInitialized();
        final PersistedState state = manager.persistedState();
        if (state.isSessionTimedOut(timeMillis)) {
            manager.persistedState().newSessionPending.set(true);
            ((AnalyticsRuntime) manager.runtime).sessionTracker().reset();
        }
        manager.persistedState().lastActivity.set(timeMillis);
        // A pending flag left set by an earlier call, not only one set just above, also starts a
        // session here.
        if (manager.persistedState().newSessionPending.get()) {
            this.startSession(timeMillis);
        }
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(final WebView webView) {
        // The factory's raw result is passed through BoundaryReflection.castTo to obtain the
        // boundary interface type.
        return (WebViewProviderBoundaryInterface)BoundaryReflection.castTo(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)this.target).createWebView(webView));
    }

    @Override
    public void release() {
    }

    public void recordDeepLink(final String path, final Bundle bundle) {
        final AnalyticsRuntime runtime = (AnalyticsRuntime) this.target;
        final WorkerThread worker = runtime.worker;
        AnalyticsRuntime.ensureWorker(worker);
        worker.checkOnThread();
        // The link is stored only when isEnabled() returns false; otherwise the method does
        // nothing.
        if (!runtime.isEnabled()) {
            String uri;
            // An empty bundle stores nothing, even when path is set. With path "promo" and bundle
            // {a: "1"}, the stored value is "promo?a=1"; a null or empty path uses the path "auto".
            if (!bundle.isEmpty()) {
                if (path != null && !path.isEmpty()) {
                    uri = path;
                }
                else {
                    uri = "auto";
                }
                final Uri.Builder builder = new Uri.Builder();
                builder.path(uri);
                for (final String key : bundle.keySet()) {
                    builder.appendQueryParameter(key, bundle.getString(key));
                }
                uri = builder.build().toString();
            }
            else {
                uri = null;
            }
            if (!TextUtils.isEmpty(uri)) {
                final PersistedState state = runtime.persistedState;
                AnalyticsRuntime.ensureInitialized(state);
                // The link and its timestamp are written together, and hasStoredTimestamp and
                // isSessionExpired read that timestamp later.
                state.deepLink.set(uri);
                AnalyticsRuntime.ensureInitialized(state);
                runtime.clock.getClass();
                state.deepLinkTimestamp.set(System.currentTimeMillis());
                return;
            }
        }
    }

    public void startSession(final long timeMillis) {
        final SessionManager manager = (SessionManager) this.target;
        manager.checkOnWorkerThread();
        final AnalyticsRuntime runtime = (AnalyticsRuntime) manager.runtime;
        // Returning here leaves newSessionPending as it was, so a later onSessionResume call tries
        // to start the session again.
        if (!runtime.isEnabled()) {
            return;
        }
        manager.persistedState().lastActivity.set(timeMillis);
        runtime.clock.getClass();
        // The id is whole seconds, so timeMillis 125400 gives 125. The same value goes to the
        // "_sid" user property, the persisted sessionId and the "_s" event bundle.
        final long sessionId = timeMillis / 1000L;
        manager.logger().debug.log("Session started, time", SystemClock.elapsedRealtime());
        manager.events().setUserProperty(timeMillis, sessionId, "auto", "_sid");
        manager.persistedState().sessionId.set(sessionId);
        manager.persistedState().newSessionPending.set(false);
        final Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        manager.events().logEvent("auto", "_s", bundle, timeMillis);
        final String referrer = manager.persistedState().referrer.get();
        // The "_ssr" event is logged only when the stored referrer is non-empty.
        if (!TextUtils.isEmpty(referrer)) {
            final Bundle referrerBundle = new Bundle();
            referrerBundle.putString("_ffr", referrer);
            manager.events().logEvent("auto", "_ssr", referrerBundle, timeMillis);
        }
    }

    public boolean hasStoredTimestamp() {
        final AnalyticsRuntime runtime = (AnalyticsRuntime) this.target;
        final PersistedState state = runtime.persistedState;
        AnalyticsRuntime.ensureInitialized(state);
        // A stored value of 0 or below counts as no timestamp.
        return state.deepLinkTimestamp.get() > 0L;
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface)BoundaryReflection.castTo(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)this.target).getStatics());
    }

    public boolean isSessionExpired() {
        if (!this.hasStoredTimestamp()) {
            return false;
        }
        final AnalyticsRuntime runtime = (AnalyticsRuntime) this.target;
        runtime.clock.getClass();
        final long currentTimeMillis = System.currentTimeMillis();
        final PersistedState state = runtime.persistedState;
        AnalyticsRuntime.ensureInitialized(state);
        final long elapsed = currentTimeMillis - state.deepLinkTimestamp.get();
        final long timeout = runtime.config.getLong(null, ConfigFlags.deepLinkExpiry);
        // The comparison is strict. With a stored time of 1000, now 5000 and a timeout of 3000,
        // elapsed 4000 is expired; with a timeout of 4000 it is not.
        return elapsed > timeout;
    }

    @Override
    public void writeTo(final JsonWriter jsonWriter) throws IOException {
        jsonWriter.name("params").beginObject();
        final byte[] body = (byte[]) this.target;
        // length counts raw bytes, not characters of the decoded text. The text is decoded even
        // when only its digest is written.
        final int length = body.length;
        final String text = ByteText.decode(body);
        // small bodies are written in full, larger ones only as a digest
        if (length < 10000) {
            jsonWriter.name("body").value(text);
        }
        else {
            final String digest = Digests.hash(text, "MD5");
            // A null digest leaves out both body and bodydigest, so the object then holds only
            // bodylength.
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }

    @Override
    public Fetcher buildFetcher(final Uri uri) {
        return new ContentUriFetcher((ContentResolver)this.target, uri, 0);
    }

    @Override
    public void onFailure(final Exception ex) {
        // Other exception types are ignored and schedule nothing.
        if (ex instanceof TokenRefreshException) {
            final TaggedLogger logger = TokenRefresher.LOGGER;
            logger.log("Failure to refresh token; scheduling refresh after failure");
            final TokenRefreshOwner owner = (TokenRefreshOwner) this.target;
            final TokenRefresher refresher = (TokenRefresher) owner.refresher;
            final long delay = refresher.delaySeconds;
            // Traced from a delay of 0, successive failures wait 30, 60, 120, 240, 480 and then
            // 960 seconds, and 960 for each failure after that.
            long nextDelay = 0L;

            // doubles the delay up to 960 seconds; any other value starts over at 30
            switch ((int) delay) {
                case 30:
                case 60:
                case 120:
                case 240:
                case 480: {
                    nextDelay = 2L * refresher.delaySeconds;
                    break;
                }
                case 960: {
                    nextDelay = 960L;
                    break;
                }
                default: {
                    nextDelay = 30L;
                    break;
                }
            }

            refresher.delaySeconds = nextDelay;
            // nextRefreshMillis records the wall-clock due time, while the handler post uses the
            // same delay converted to milliseconds.
            refresher.nextRefreshMillis = System.currentTimeMillis() + refresher.delaySeconds * 1000L;
            logger.log(StringUtil.withPrefix(refresher.nextRefreshMillis, "Scheduling refresh for "));
            refresher.handler.postDelayed(refresher.refreshTask, refresher.delaySeconds * 1000L);
        }
    }

    @Override
    public String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface)this.target).getSupportedFeatures();
    }

    @Override
    public void zza(final Throwable th) {
        AdsServices.instance.errorReporter.zzw(th, "SignalGeneratorImpl.initializeWebViewForSignalCollection");
        final SignalGenerator generator = (SignalGenerator) this.target;
        SignalReports.report(generator.reporter, "sgf", new Pair<String, String>("sgf_reason", th.getMessage()), new Pair<String, String>("se", "query_g"), new Pair<String, String>("ad_format", "BANNER"), new Pair<String, String>("rtype", Integer.toString(6)), new Pair<String, String>("scar", "true"), new Pair<String, String>("sgi_rn", Integer.toString(generator.initAttempts.get())));
        AdsLog.error("Failed to initialize webview for loading SDKCore. ", th);
        final zzbdq zzjC = zzbdz.zzjC;
        final AdsConfig config = AdsConfig.instance;
        // Because of short-circuiting, initAttempts increments only when the flag is on and the
        // WebView is not ready. The count is compared before it increments, so with a limit of 3
        // retries happen at counts 0, 1 and 2; at 3 the count becomes 4 and no retry follows.
        if (((Boolean)config.flags.zza(zzjC)).booleanValue() && !generator.webViewReady.get() && generator.initAttempts.getAndIncrement() < ((Integer)config.flags.zza(zzbdz.zzjD)).intValue()) {
            generator.retryWebViewInit();
        }
    }

    @Override
    public void zzb(final Object o) {
        AdsLog.debug("Initialized webview successfully for SDKCore.");
        final zzbdq zzjC = zzbdz.zzjC;
        // With the flag off, a success only logs, and webViewReady stays false.
        if (((Boolean)AdsConfig.instance.flags.zza(zzjC)).booleanValue()) {
            final SignalGenerator generator = (SignalGenerator) this.target;
            SignalReports.report(generator.reporter, "sgs", new Pair<String, String>("se", "query_g"), new Pair<String, String>("ad_format", "BANNER"), new Pair<String, String>("rtype", Integer.toString(6)), new Pair<String, String>("scar", "true"), new Pair<String, String>("sgi_rn", Integer.toString(generator.initAttempts.get())));
            // Once webViewReady is true, later failures reported through zza no longer retry.
            generator.webViewReady.set(true);
        }
    }
}
