/*
 * Immutable value type for one carousel entry. Only seriesUid and viewCountText may be null. Being
 * a data class, it gets value equality, hashing and copy from all of its fields.
 */
package cubes.youbox.data.response

data class CarouselItem(
    val id: String,
    val livestreamId: Int,
    val videoId: Int,
    val seriesUid: String?,
    val title: String,
    val desc: String,
    val coverUrl: String,
    val coverType: String,
    val type: String,
    val carousellItemDuration: Long,
    val orderId: Int,
    val isPremiumContent: Boolean,
    val showBubble: Boolean,
    val bubbleText: String,
    val bubleColor: String,
    val showTitle: Boolean,
    val showDescription: Boolean,
    val showViewCount: Boolean,
    val viewCountText: String?
)
