/*
 * Holds one episode's display text, thumbnail, type, livestream and video ids, order and enabled
 * flag.
 */
package cubes.youbox.data.response

data class Episode(
    val id : String,
    val title : String,
    val description : String,
    val thumbnailUrl : String,
    val durationText : String,
    val type : String,
    val livestream_id : Int,
    val videoId : Int,
    val orderId : Int,
    val isEnabled : Boolean
)
