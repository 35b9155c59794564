/*
 * Describes one series by its ids, premium flag, cover images, title, description and episodes.
 */
package cubes.youbox.data.response

data class SerialData(
    val id: String,
    val seriesUid: String,
    val isPremiumContent: Boolean,
    val coverImages: List<CoverImage>,
    val title: String,
    val description: String,
    val episodes: List<Episode>
)
