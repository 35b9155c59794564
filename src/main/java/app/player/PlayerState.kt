/*
 * Playback states of a player, from idle through loading and playing to ended.
 */
package app.player

enum class PlayerState {
    IDLE,
    READY,
    PLAYING,
    PLAYING_PROGRESS,
    PAUSED,
    LOADING,
    ENDED
}
