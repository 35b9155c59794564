/*
 * Lists the four like actions, including undoing a like or a dislike.
 */
package app.player.like

enum class LikeAction {
    LIKE, DISLIKE, UNLIKE, UNDISLIKE
}
