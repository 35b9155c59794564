/*
 * Wraps a VotingStateData response as a data class with BaseResponse as its parent.
 */
package cubes.youbox.data.response

data class ResponseVoting(val data: VotingStateData) : BaseResponse()
