/*
 * Closes the comments bottom sheet on click by hiding the activity's actions layout, collapsing
 * the sheet and resetting the header icon.
 */
package cubes.youbox.ui.video

import android.view.View
import app.databinding.ProgressListBinding
import app.player.like.CommentsAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import cubes.youbox.R

class CommentsCloseClickListener (
  private val binding: ProgressListBinding,
  private val activity: VideoActivity,
  adapter: CommentsAdapter,
  private val behavior: BottomSheetBehavior<*>
) : View.OnClickListener {

  override fun onClick(v: View?) {
    activity.binding.actionsLayout.visibility = View.GONE
    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    // This is the same icon FullscreenToggleClickListener shows for a non-expanded sheet, so a
    // later toggle click starts from a matching look.
    binding.iconView.setImageResource(R.drawable.ic_comments_fullscreen)
  }

}
