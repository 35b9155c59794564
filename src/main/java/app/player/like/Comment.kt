/*
 * Holds one comment's author, text and image, with like counts and like status kept mutable so
 * they can be updated in place.
 */
package app.player.like

data class Comment(val id: Int,
                   val userId: Int,
                   val content: String,
                   val fullname: String,

                   var likes: Int,
                   var dislikes: Int,
                   val image_url: String,
                   var likeStatus: LikeStatus,
                   val tip: Int)
