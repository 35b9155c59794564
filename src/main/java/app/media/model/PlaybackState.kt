/*
 * Enum of five player states, from loading to ended.
 */
package app.media.model

enum class PlaybackState {
    PLAYING,
    PAUSED,
    LOADING,
    IDLE,
    ENDED
}
