/*
 * Voting screen states: an active round, a winning video with its vote count, an ended round with
 * artist, song and image, or inactive.
 */
package cubes.youbox.data.model

import cubes.youbox.data.response.Video

sealed class VotingState {
    data class ActiveState(val name: String, val description: String) : VotingState()
    data class WinnerSong(val data: Video, val votes: Int) : VotingState()
    data class EndedState(val artist: String, val song: String, val image: String) : VotingState()
    object InactiveState : VotingState()
}
