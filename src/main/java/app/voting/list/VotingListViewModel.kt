/*
 * Loads the user's voting list, wraps each entry in a VotingItemUI and sends one song id per point
 * value back to the repository. Loading starts in init and again on refresh. loading and
 * errorLoading are toggled around each request, and messages go out through _messageEvent from
 * ScopedViewModel. Sending needs rows holding 1, 2 and 3 points. A success sets votesSent, the
 * same flag that load sets when entries already carry points.
 */
package app.voting.list

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ScopedViewModel
import cubes.youbox.data.model.Result
import cubes.youbox.data.model.Vote
import cubes.youbox.data.source.DataRepository
import kotlinx.coroutines.launch

class VotingListViewModel(
    val dataRepository: DataRepository
) : ScopedViewModel() {

    val loading = ObservableBoolean()
    val errorLoading = ObservableBoolean()

    private val mutableData = MutableLiveData<List<VotingItemUI>>()
    val data: LiveData<List<VotingItemUI>> = mutableData

    private val mutableVotesSent = MutableLiveData<Boolean>().apply { value = false }
    val votesSent: LiveData<Boolean>
        get() = mutableVotesSent


    init {
        load()
    }

    /**
     * Maps the API's point number to a Vote, e.g. 2 gives TWO_POINTS; 0 or any other number gives
     * NO_VOTE.
     */
    fun toVote(points: Int): Vote {
        return when (points) {
            1 -> Vote.ONE_POINT
            2 -> Vote.TWO_POINTS
            3 -> Vote.THREE_POINTS
            else -> Vote.NO_VOTE
        }
    }

    fun load() {
        // Set before the coroutine starts, so progress shows at once and an earlier error is
        // cleared.
        loading.set(true)
        errorLoading.set(false)

        launch {
            val votingListResult = dataRepository.getVotingList()

            if (votingListResult is Result.Success) {

                mutableData.value = votingListResult.data.map {
                    VotingItemUI(
                        VotingItem(
                            it.id,
                            it.song,
                            it.artist,
                            it.image,
                            toVote(it.vote)
                        )
                    )
                }

                // Any item already carrying points means the votes were sent earlier
                mutableVotesSent.value = votingListResult.data.any {
                    it.vote == 1 || it.vote == 2 || it.vote == 3
                }


            } else if (votingListResult is Result.Error) {
                errorLoading.set(true)

                _messageEvent.value = votingListResult.exception.message
            }

            // Reached after either branch, so loading is cleared whether the request succeeded or
            // failed.
            loading.set(false)
        }

    }

    fun onRefreshClick() {
        load()
    }

    fun onSendVotesClick() {
        // Ignores taps while a load or send is in progress.
        if (loading.get()) return

        val items = mutableData.value
        if (items != null) {

            launch {
                // Reads each row's observable vote, the value the views show; if several rows hold
                // the same points, the first one wins.
                val p1FromList = items.firstOrNull { it.vote.get() == Vote.ONE_POINT }
                val p2FromList = items.firstOrNull { it.vote.get() == Vote.TWO_POINTS }
                val p3FromList = items.firstOrNull { it.vote.get() == Vote.THREE_POINTS }

                // Checked in the order 1, 2, 3, so only the first missing point value is reported.
                if (p1FromList == null) {
                    _messageEvent.value = "Fali glas za 1 poen.!"
                    return@launch
                }

                if (p2FromList == null) {
                    _messageEvent.value = "Fali glas za 2 poen.!"
                    return@launch
                }

                if (p3FromList == null) {
                    _messageEvent.value = "Fali glas za 3 poen.!"
                    return@launch
                }


                // Set only after validation passes, so a missing vote never leaves loading on.
                loading.set(true)

                val p1 = p1FromList.data.id
                val p2 = p2FromList.data.id
                val p3 = p3FromList.data.id

                val sendVotesResult = dataRepository.sendVotes(p1, p2, p3)
                if(sendVotesResult is Result.Success) {
                    mutableVotesSent.value = true
                    println("Votes sent successfully!")
                    _messageEvent.value = "Glasovi su uspešno poslati!"
                } else if (sendVotesResult is Result.Error) {
                    _messageEvent.value = sendVotesResult.exception.message
                }

                loading.set(false)
            }


            // launch returns without waiting for its block, so this logging runs whatever the
            // validation or send outcome.
            val selectedItems = items.filter { it.vote.get() != Vote.NO_VOTE }
            println("SendVotes, $selectedItems")
        }
    }
}
