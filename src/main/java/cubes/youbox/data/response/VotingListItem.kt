/*
 * One entry of a voting list: id, artist, image, song and an integer vote.
 */
package cubes.youbox.data.response

data class VotingListItem(
	val id: Int,
	val artist: String,
	val image: String,
	val song: String,
	val vote: Int
)
