/*
 * Fetches the current voting round once and publishes it as a VotingState plus the milliseconds
 * left until it ends. The init coroutine starts on the main dispatcher and moves only the
 * repository call to IO. It then maps the API status and writes both LiveData values back on main.
 * A failed result changes nothing, so state stays InactiveState and time stays unset.
 */
package app.voting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cubes.youbox.data.model.Result
import cubes.youbox.data.model.SingletonHolder
import cubes.youbox.data.model.VotingState
import cubes.youbox.data.response.VotingStatusApi
import cubes.youbox.data.response.apiDateFormat
import cubes.youbox.data.source.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VotingViewModel(
    repository: DataRepository
) {
    private val mutableState = MutableLiveData<VotingState>().apply {
        value = VotingState.InactiveState
    }

    private val mutableTime = MutableLiveData<Long>()

    val state: LiveData<VotingState>
        get() = mutableState
    val time: LiveData<Long>
        get() = mutableTime

    // Loaded once for the process, with the time left at that moment (0 once it has ended).
    init {
        GlobalScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) { repository.getVotingState() }
            if (result is Result.Success) {
                val data = result.data
                mutableState.value = when (data.status) {
                    VotingStatusApi.active -> VotingState.ActiveState(data.name, data.description)
                    VotingStatusApi.ended -> VotingState.EndedState(data.artist, data.song, data.image)
                    VotingStatusApi.video_recorded -> VotingState.WinnerSong(data.video, data.votes_total)
                    VotingStatusApi.inactive -> VotingState.InactiveState
                }
                // Example: date_ended parsing to 12:00:00 with now at 11:58:30 gives 90000; an end
                // time already past gives a negative difference that maxOf turns into 0.
                mutableTime.value = maxOf(0L, apiDateFormat.parse(data.date_ended)!!.time - System.currentTimeMillis())
            }
        }
    }

    companion object : SingletonHolder<VotingViewModel, DataRepository>(::VotingViewModel)

}
