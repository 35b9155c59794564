/*
 * A comment's like state: neither, liked or disliked.
 */
package app.player.like

enum class LikeStatus {
    NONE, LIKED, DISLIKED
}
