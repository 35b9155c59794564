/*
 * Shows the sticky ad layout with a delayed slide-up. Making the layout visible causes a layout
 * pass, and a one-shot layout listener then runs the animation once the layout's height is known.
 */
package cubes.youbox.ui.video

import android.view.View
import android.widget.FrameLayout
import app.base.log

class ShowStickyAdAction(
    private val layout: FrameLayout
) : () -> Unit {

    override fun invoke() {
        log("sitcky height : ${layout.height}")
        layout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself first, so later layout changes don't restart the
                // slide.
                v?.removeOnLayoutChangeListener(this)
                // Height is only real after layout; a 250 px tall layout starts 250 px below its
                // resting place.
                layout.translationY = layout.height.toFloat()
                log("sitcky height : ${layout.height}")
                // The animation waits 1000 ms, then slides back up to its resting place over 300
                // ms.
                layout.animate().translationY(0f).setDuration(300).setStartDelay(1000).start()
            }

        })
        layout.visibility = View.VISIBLE
    }

}
