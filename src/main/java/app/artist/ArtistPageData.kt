package app.artist

import cubes.youbox.data.response.Artist
import cubes.youbox.data.response.VideosResponseData

/**
 * Holds an artist, the artist's videos and related artists for one page.
 */
class ArtistPageData (
        val artist: Artist,
        val videos: VideosResponseData,
        val related: List<Artist>
)
