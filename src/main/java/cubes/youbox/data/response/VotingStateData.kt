/*
 * State of a vote: its status and end date, the song and its video, total votes, name and
 * description.
 */
package cubes.youbox.data.response

data class VotingStateData(
	val status: VotingStatusApi,
	val date_ended: String,
	val artist: String,
	val song: String,
	val image: String,
	val video: Video,
	val votes_total: Int,
	val name: String,
	val description: String
)
