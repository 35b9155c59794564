/*
 * Value type pairing a cover's URL and type with its orderId.
 */
package cubes.youbox.data.response

data class CoverImage(
    val coverType: String,
    val coverUrl: String,
    val orderId: Int
)
