/*
 * Wraps a response whose data field is a list of VotingListItem entries.
 */
package cubes.youbox.data.response

data class ResponseVotingList(val data: List<VotingListItem>) : BaseResponse()
