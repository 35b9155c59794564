/*
 * Holds one comment's fields and derives its like state from comment_status.
 */
package cubes.youbox.data.response

import app.player.like.LikeStatus

data class CommentApi(
    val id: Int,
    val user_id: Int,
    val content: String,
    val created_at: String,
    val fullname: String,
    val likes: Int,
    val dislikes: Int,
    val image_url: String,
    val comment_status: String,
    val tip_amount: String?
) {
    /**
     * Recomputed on each read; only exact lowercase "like" or "dislike" match, and any other text
     * gives NONE.
     */
    val likeStatus: LikeStatus
        get() = when (comment_status) {
            "like" -> LikeStatus.LIKED
            "dislike" -> LikeStatus.DISLIKED
            else -> LikeStatus.NONE
        }
}
