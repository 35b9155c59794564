/*
 * A HomeGroup subclass carrying a list of Video items.
 */
package cubes.youbox.data.response

data class HomeVideosGroup(
    val items: List<Video>,
) : HomeGroup()
