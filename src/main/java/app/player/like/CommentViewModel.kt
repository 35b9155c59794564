/*
 * Wraps a Comment for data binding: like and dislike clicks go to the listener, and
 * onLikeStatusChanged pushes new counts and status into the layout's observable fields.
 */
package app.player.like

import androidx.databinding.ObservableField
import cubes.youbox.ui.video.comments.CommentsActionListener

class CommentViewModel(val data: Comment, private val listener: CommentsActionListener) {

    val likeStatus = ObservableField(data.likeStatus)
    val likes = ObservableField(data.likes.toString())
    val dislikes = ObservableField(data.dislikes.toString())

    fun onDislikeClick() {
        listener.onDislikeCommentClick(data)
    }

    fun onLikeClick() {
        listener.onLikeCommentClick(data)
    }

    fun onLikeStatusChanged(data: Comment) {
        // The wrapped Comment is updated as well, so the adapter's diff sees the current counts
        // when it compares entries.
        this.data.likeStatus = data.likeStatus
        this.data.likes = data.likes
        this.data.dislikes = data.dislikes
        likeStatus.set(data.likeStatus)
        likes.set(data.likes.toString())
        dislikes.set(data.dislikes.toString())
    }
}
