/*
 * Runs the hide-layout action on any click of the view.
 */
package cubes.youbox.ui.video

import android.view.View

class HideLayoutClickListener(
    private val action: HideLayoutAction
) : View.OnClickListener {

    override fun onClick(v: View?) {
        action()
    }

}
