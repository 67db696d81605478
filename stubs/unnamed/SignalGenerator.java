// Stand-in for the ads SDK's signal generator: its reports, web view state and web view set-up.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SignalGenerator {
    public final SignalReports reporter = new SignalReports();
    public final AtomicInteger initAttempts = new AtomicInteger();
    public final AtomicBoolean webViewReady = new AtomicBoolean();
    private final Runnable initWebView;

    public SignalGenerator(Runnable initWebView) {
        this.initWebView = initWebView;
    }

    public void retryWebViewInit() {
        initWebView.run();
    }
}
