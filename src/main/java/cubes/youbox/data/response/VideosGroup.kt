/*
 * A Group subtype that carries a list of videos.
 */
package cubes.youbox.data.response

data class VideosGroup(
    val videos: List<Video>
) : Group()
