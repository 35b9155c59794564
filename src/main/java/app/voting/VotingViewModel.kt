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
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VotingViewModel(
    repository: DataRepository
) {
    /**
     * Starts inactive, so observers of state get a value before anything else is posted.
     */
    private val mutableState = MutableLiveData<VotingState>().apply {
        value = VotingState.InactiveState
    }

    /**
     * No initial value, so time observers receive nothing until it is first set.
     */
    private val mutableTime = MutableLiveData<Long>()

    val state: LiveData<VotingState>
        get() = mutableState
    val time: LiveData<Long>
        get() = mutableTime

    // Loaded once for the process; the time left then counts down each second to 0.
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
                var left = apiDateFormat.parse(data.date_ended)!!.time - System.currentTimeMillis()
                while (left > 0) {
                    mutableTime.value = left
                    delay(1000)
                    left -= 1000
                }
                mutableTime.value = 0
            }
        }
    }

    companion object : SingletonHolder<VotingViewModel, DataRepository>(::VotingViewModel)

}
