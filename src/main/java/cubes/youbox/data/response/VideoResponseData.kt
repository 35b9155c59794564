/*
 * Pairs one video with its related videos, which may be null.
 */
package cubes.youbox.data.response

data class VideoResponseData(
    val video: Video,
    val related_videos: List<Video>?
)
