/*
 * Value holding a media URL, titles, image URL and video id.
 */
package app.media.model

data class CastData(
    val mediaUrl: String,
    val mediaTitle: String,
    val mediaSubtitle: String,
    val mediaImageUrl: String,
    val videoId: Int
)
