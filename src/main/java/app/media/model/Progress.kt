/*
 * Pairs a duration with a current position, both in milliseconds.
 */
package app.media.model

data class Progress(
    val durationMs: Long,
    val progressMs: Long
)
