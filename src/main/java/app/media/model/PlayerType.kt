/*
 * Two-value enum telling LOCAL playback apart from REMOTE playback.
 */
package app.media.model

enum class PlayerType {
    LOCAL,
    REMOTE
}
