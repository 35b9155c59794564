/*
 * Callback interface for like and dislike taps on a comment.
 */
package cubes.youbox.ui.video.comments

import app.player.like.Comment

interface CommentsActionListener {
    fun onDislikeCommentClick(comment: Comment)
    fun onLikeCommentClick(comment: Comment)
}
