/*
 * Lists the four states a vote can report, from inactive to video_recorded.
 */
package cubes.youbox.data.response

enum class VotingStatusApi {
	inactive, active, ended, video_recorded,
}
