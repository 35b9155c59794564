/*
 * Splits an artist's livestreams into those live now and upcoming ones.
 */
package cubes.youbox.data.response

data class ArtistLivestreams(
    val nowlive: List<Livestream>,
    val upcoming: List<Livestream>,
)
