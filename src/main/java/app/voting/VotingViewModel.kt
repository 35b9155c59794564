package app.voting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cubes.youbox.data.model.SingletonHolder
import cubes.youbox.data.model.VotingState
import cubes.youbox.data.source.DataRepository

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

    companion object : SingletonHolder<VotingViewModel, DataRepository>(::VotingViewModel)

}
