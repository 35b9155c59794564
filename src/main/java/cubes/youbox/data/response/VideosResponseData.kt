/*
 * Groups a videos response into category lists; the last five default to empty, and only
 * favorite_videos can be reassigned.
 */
package cubes.youbox.data.response

data class VideosResponseData(
	val top_videos: List<Video>,
	var favorite_videos: List<Video>,
	val new_videos: List<Video>,
	val youbox_videos: List<Video>,
	val private_videos: List<Video>,
	val premium: List<Video> = emptyList(),
	val all: List<Video> = emptyList(),
	val groups: List<VideosGroup> = emptyList(),
	val livestreams_now: List<Live> = emptyList(),
	val livestreams_upcoming: List<Live> = emptyList(),
) {
	/**
	 * True when either livestream list has at least one item.
	 */
	fun hasConcerts() : Boolean {
		return !livestreams_now.isNullOrEmpty() || !livestreams_upcoming.isNullOrEmpty()
	}
}
