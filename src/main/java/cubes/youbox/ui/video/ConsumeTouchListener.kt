/*
 * Touch listener that reports every event as handled, so the view's own touch handling never runs.
 */
package cubes.youbox.ui.video

import android.view.MotionEvent
import android.view.View

object ConsumeTouchListener : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean = true

}
