/*
 * Four playback states: buffering, ready, idle and ended.
 */
package app.player2

enum class PlayerState {
    BUFFERING, READY, IDLE, ENDED
}
