/*
 * Gives a VotingItem an observable vote for data binding.
 */
package app.voting.list

import androidx.databinding.ObservableField
import cubes.youbox.data.model.Vote

data class VotingItemUI(
    val data: VotingItem
) {
    val vote = ObservableField<Vote>()

    init {
        setVote(data.vote)
    }

    fun resetVote() {
        vote.set(Vote.NO_VOTE)
    }

    fun setVote(vote: Vote) {
        // Going through NO_VOTE first makes ObservableField notify even when the same vote is set
        // again.
        resetVote()
        this.data.vote = vote
        this.vote.set(vote)
    }
}
