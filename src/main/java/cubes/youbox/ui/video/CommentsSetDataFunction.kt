/*
 * Hands a whole list of comments to the adapter's setData, as a plain function value.
 */
package cubes.youbox.ui.video

import app.player.like.Comment
import app.player.like.CommentsAdapter

class CommentsSetDataFunction(
  private val adapter: CommentsAdapter
) : (List<Comment>) -> Unit {

  override fun invoke(list: List<Comment>) {
    adapter.setData(list)
  }

}
