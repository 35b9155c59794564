/*
 * Forwards each comment whose like status changed to the adapter, as a plain function value.
 */
package cubes.youbox.ui.video

import app.player.like.Comment
import app.player.like.CommentsAdapter

class CommentLikeStatusFunction(
  private val adapter: CommentsAdapter
) : (Comment) -> Unit {

  override fun invoke(comment: Comment) {
    adapter.onCommentLikeStatusChanged(comment)
  }

}
