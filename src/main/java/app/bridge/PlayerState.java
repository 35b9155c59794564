/*
 * Five playback states stored by PlaybackTracker, which starts and resets to IDLE.
 */
package app.bridge;

public enum PlayerState {
    IDLE,
    BUFFERING,
    PLAYING,
    PAUSED,
    COMPLETE
}
