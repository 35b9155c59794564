/*
 * Maps the ad SDK's callbacks for the sticky ad onto the show and hide actions. A ready ad slides
 * in, while a closed, not-ready or failed ad hides its layout.
 */
package cubes.youbox.ui.video

import app.base.log
import com.gemius.sdk.adocean.AdStateListener

class StickyAdStateListener(
    private val showStickyAd: ShowStickyAdAction,
    private val hideLayout: HideLayoutAction
) : AdStateListener {

    override fun onAdClosed() {
        log("stickyAd onAcClosed")
        hideLayout()
    }

    override fun onAdReady(ready: Boolean) {
        if (ready) {
            showStickyAd()
        } else {
            hideLayout()
        }
        log("stickyAd onAdReady $ready")
    }

    override fun onContentReady() {
        // Content readiness alone changes nothing on screen; only onAdReady shows the ad.
        log("stickyAd onContentReady")
    }

    override fun onFail(error: Throwable?) {
        log("stickyAd onFail")
        error?.printStackTrace()
        hideLayout()
    }

}
