/*
 * Toggles the comments bottom sheet between expanded and half-expanded on click. It swaps the
 * header icon to show what the next click will do.
 */
package cubes.youbox.ui.video

import android.view.View
import app.databinding.ProgressListBinding
import app.player.like.CommentsAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import cubes.youbox.R

class FullscreenToggleClickListener(
  private val binding: ProgressListBinding,
  private val activity: VideoActivity,
  adapter: CommentsAdapter,
  private val behavior: BottomSheetBehavior<*>
) : View.OnClickListener {

  override fun onClick(v: View?) {
    // Any state other than expanded counts as not expanded, such as collapsed, half-expanded or
    // dragging, so a click from any of these expands the sheet.
    if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
      binding.iconView.setImageResource(R.drawable.ic_comments_fullscreen)
      behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    } else {
      binding.iconView.setImageResource(R.drawable.ic_comments_fullscreen_exit)
      behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
  }

}
