package cubes.youbox.ui.background_service

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView

/**
 * A WebView whose page keeps playing its audio and video while the window is hidden, for as long
 * as keepPlaying is set.
 */
class MediaWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    private var keepPlaying = false

    fun setKeepPlaying(keepPlaying: Boolean) {
        this.keepPlaying = keepPlaying
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        // A hidden window pauses the page's media, so while keepPlaying is set the page is told
        // it is still visible.
        super.onWindowVisibilityChanged(if (keepPlaying) View.VISIBLE else visibility)
    }
}
