/*
 * Holds a client's name, Image and amount_sum; image reads client_image.url on each access.
 */
package cubes.youbox.data.response

data class TipsListItem(
    val client_name: String,
    val client_image: Image,
    val amount_sum: Int
) {
    val image: String get() = client_image.url
}
