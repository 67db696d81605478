/*
 * Waits the loaderSec value as milliseconds (1000 if config unloaded), then dismisses a showing
 * liveWaitDialog.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun LiveAdActivity.dismissWaitDialog() {
    delay(if(AdConfig.configLoaded) {
        AdConfig.config.loaderSec.toLong()
    } else {
        1000
    })
    if(liveWaitDialog.isShowing) {
        liveWaitDialog.dismiss()
    }
}
