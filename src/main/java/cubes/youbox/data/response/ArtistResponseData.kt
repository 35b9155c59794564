/*
 * Combines one artist with their videos, livestreams and related artists in a single response.
 */
package cubes.youbox.data.response

data class ArtistResponseData(
    val artist: Artist,
    val videos: ArtistVideos,
    val livestreams: ArtistLivestreams,
    val related_artists: List<Artist>,
)
