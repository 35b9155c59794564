/*
 * Splits livestreams into live-now and upcoming lists, with past ones as a nullable list of Video.
 */
package cubes.youbox.data.response

data class LivestreamsResponseData(
    val nowlive: List<Livestream>,
    val upcoming: List<Livestream>,
    val previous: List<Video>?
)
