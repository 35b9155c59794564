/*
 * Bundles video lists by category, including private and premium ones, alongside grouped video
 * sections.
 */
package cubes.youbox.data.response

data class AllVideosResponseData(
    val top: List<Video>,
    val new: List<Video>,
    val youbox: List<Video>,
    val private: List<Video>,
    val premium: List<Video>,
    val groups: List<VideosGroup>,
)
