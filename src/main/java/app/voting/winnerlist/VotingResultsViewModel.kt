/*
 * Fetches voting results, sorts them by descending votes and exposes them as LiveData, with
 * observable loading and error flags for the UI. Each load clears the error flag first. A failure
 * raises the error flag and posts the exception message through the inherited message event.
 */
package app.voting.winnerlist

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ScopedViewModel
import cubes.youbox.data.model.Result
import cubes.youbox.data.response.VotingResultItem
import cubes.youbox.data.source.DataRepository
import kotlinx.coroutines.launch

class VotingResultsViewModel(private val dataRepository: DataRepository) : ScopedViewModel() {

    val loading = ObservableBoolean()
    val errorLoading = ObservableBoolean()

    private val resultsSource = MutableLiveData<List<VotingResultItem>>()
    val data: LiveData<List<VotingResultItem>> = resultsSource

    /**
     * Results start loading as soon as the view model is created.
     */
    init {
        load()
    }

    fun load() {
        loading.set(true)
        errorLoading.set(false)

        launch {
            when (val result = dataRepository.getVotingResults()) {
                is Result.Success -> resultsSource.value = result.data.sortedWith(VotesDescendingComparator())
                is Result.Error -> {
                    errorLoading.set(true)
                    _messageEvent.value = result.exception.message
                }
            }
            // This runs after either branch, so loading clears on success and on error.
            loading.set(false)
        }
    }

    fun onRefreshClick() {
        load()
    }
}
