/*
 * Holds one artist record and derives its display name and image URLs from the stored fields.
 */
package cubes.youbox.data.response

data class Artist(
    val user_id: Int,
    val artist_id: Int,
    val first_name: String,
    val last_name: String,
    val nickname: String,
    val biography: String?,
    val number_of_videos: String,
    val images: List<Image>,
    val genres: List<String>,
    var favorite: Boolean,
) {
    val fullName: String
        get() = "$first_name $last_name"

    /**
     * Gives the third image when more than two exist, else the first, else empty; e.g. three
     * images yield images[2].
     */
    val image: String
        get() = when {
            images.isNotEmpty() && images.size > 2 -> images[2].url
            images.isNotEmpty() -> images[0].url
            else -> ""
        }
    /**
     * With any images present this is images[0], else empty.
     */
    val originalImage: String
        get() = when {
            images.isNotEmpty() -> images[0].url
            images.isNotEmpty() && images.size > 2 -> images[2].url
            else -> ""
        }

    fun idAndFavorite() = "$artist_id favorite: $favorite"
}
