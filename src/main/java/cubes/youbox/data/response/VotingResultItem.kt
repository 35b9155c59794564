/*
 * One song's voting result, with its id and total vote count.
 */
package cubes.youbox.data.response

data class VotingResultItem(
	val id: Int,
	val artist: String,
	val image: String,
	val song: String,
	val votes_total: Int
)
