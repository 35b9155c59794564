/*
 * A parcelable video record whose getters read the first creator and pick an image, returning an
 * empty string or 0 when the list they read is empty.
 */
package cubes.youbox.data.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Video(
    val video_id: Int,
    val title: String,
    val images: List<Image>,
    val creators: List<cubes.youbox.data.response.Creator>,
    var favorite: Boolean,
    val vimeo_uri: String,
    val vimeo_hls_url: String,
    val views: Int,
    val number_of_comments: String?,
    val location: String,
    val related_videos: List<Video>?,
    val hasTips: Boolean = false,
    val adult_access_only: Boolean,
    val adult_access_notification_text: String?
) : Parcelable {

    // Prefers the "theater" image, falling back to the first one
    val image
        get() = if (images.isNotEmpty()) {
            // Example: images tagged poster and theater yield the theater url, and poster alone
            // yields the poster url.
            images.firstOrNull { it.klass == "theater" }?.url ?: images[0].url
        } else ""

    /**
     * Every creator getter reads only creators[0] and ignores any later creators.
     */
    val creator get() = if (creators.isNotEmpty()) creators[0].nickname else ""

    val creatorImage get() = if (creators.isNotEmpty()) creators[0].image_url else ""

    val creatorFullName get() = if (creators.isNotEmpty()) creators[0].getFullName() else ""

    val creatorNumOfVideos get() = if (creators.isNotEmpty()) creators[0].number_of_videos else ""

    /**
     * Falls back to 0 rather than an empty string.
     */
    val artistId get() = if (creators.isNotEmpty()) creators[0].artist_id else 0

    fun isLocationEmpty() = location.isEmpty()
}
