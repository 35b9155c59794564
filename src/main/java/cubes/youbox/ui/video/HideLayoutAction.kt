/*
 * Removes the given frame layout from view and layout, as a no-argument function value.
 */
package cubes.youbox.ui.video

import android.view.View
import android.widget.FrameLayout

class HideLayoutAction(
    private val layout: FrameLayout
) : () -> Unit {

    override fun invoke() {
        layout.visibility = View.GONE
    }

}
