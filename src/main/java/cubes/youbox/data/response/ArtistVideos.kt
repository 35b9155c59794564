/*
 * Holds an artist's videos split into six separate lists, including all.
 */
package cubes.youbox.data.response

data class ArtistVideos(
    val top: List<Video>,
    val new: List<Video>,
    val private: List<Video>,
    val youbox: List<Video>,
    val premium: List<Video>,
    val all: List<Video>
)
