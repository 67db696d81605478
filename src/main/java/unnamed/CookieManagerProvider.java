/*
 * Returns the WebView CookieManager for this process, or null for privileged uids or when getting
 * it throws. A failure is both logged and passed to the shared error reporter.
 */
package unnamed;

import android.webkit.CookieManager;

public class CookieManagerProvider extends ApiLevelHelper {

  public final CookieManager getCookieManager() {
    int myUid = android.os.Process.myUid();
    // root and system processes get no cookie manager
    if (myUid == 0 || myUid == android.os.Process.SYSTEM_UID) {
      return null;
    }
    try {
      return CookieManager.getInstance();
    } catch (Throwable e) {
      AdLogger.error("Failed to obtain CookieManager.", e);
      AdServices.instance.errorReporter.report(e, "ApiLevelUtil.getCookieManager");
      return null;
    }
  }
}
