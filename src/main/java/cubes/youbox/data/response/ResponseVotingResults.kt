/*
 * Wraps a response whose data field is a list of VotingResultItem entries.
 */
package cubes.youbox.data.response

data class ResponseVotingResults(val data: List<VotingResultItem>) : BaseResponse()
