/*
 * Holds the news feed state and runs repository calls for the screen. loading, errorLoading and
 * noResults are flags for the layout binding, and data exposes _data read-only. Loading starts in
 * init and is repeated by onRefresh. The loading flag is shared by load, markAsReadNewsFeed and
 * removeNewsFeed, so each returns at once while another has it set. Each one runs its repository
 * call on Dispatchers.IO and updates state after withContext returns.
 */
package app.newsfeed

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ScopedViewModel
import app.base.log
import cubes.youbox.data.model.Result
import cubes.youbox.data.response.NewsFeedApi
import cubes.youbox.data.source.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewsFeedViewModel(val dataRepository: DataRepository) : ScopedViewModel() {

    val loading = ObservableBoolean()
    val errorLoading = ObservableBoolean()
    val noResults = ObservableBoolean()
    private val _data = MutableLiveData<List<NewsFeedApi>>()
    val data: LiveData<List<NewsFeedApi>>
        get() = _data

    init {
        load()
    }

    fun load() {

        // A second load while one is running is dropped, not queued.
        if (loading.get())
            return

        launch {
            loading.set(true)
            errorLoading.set(false)
            noResults.set(false)

            val result = withContext(Dispatchers.IO) {
                dataRepository.getNewsFeed()
            }
            when (result) {
                is Result.Success -> {
                    _data.value = result.data
                    // A successful empty result sets noResults, e.g. 0 items gives true.
                    noResults.set(result.data.isEmpty())
                }
                is Result.Error -> {
                    // The error flag is only raised when nothing is shown yet. A failed refresh
                    // over existing items keeps them and only posts the message.
                    if (data.value.isNullOrEmpty())
                        errorLoading.set(true)
                    _messageEvent.value = "Pokušajte ponovo"
                }
            }
            loading.set(false)
        }
    }

    fun markAsReadNewsFeed(feed: NewsFeedApi) {

        if (loading.get())
            return

        launch {
            loading.set(true)

            val result = withContext(Dispatchers.IO) {
                dataRepository.markNewsFeedAsReed(feed)
            }
            when (result) {
                is Result.Success -> {
                    log("Success mark as read")
                    val d = data.value?: return@launch
                    // Updates the list locally instead of reloading it, swapping each item with a
                    // matching id for a copy whose read is true.
                    _data.value = d.map {
                        if (it.id == feed.id) {
                            it.copy(read = true)
                        }
                        else
                            it
                    }
                }
                is Result.Error -> {
                    log("Error mark as read")
                }
            }
            loading.set(false)
        }
    }

    /**
     * Pull-to-refresh entry point, with the same guard as load.
     */
    fun onRefresh() {
        load()
    }

    fun removeNewsFeed(feed: NewsFeedApi) {
        if (loading.get())
            return

        launch {
            loading.set(true)

            val result = withContext(Dispatchers.IO) {
                dataRepository.removeNewsFeed(feed)
            }
            when (result) {
                is Result.Success -> {
                    log("Success delete")
                    val d = data.value ?: return@launch
                    // Drops every item with a matching id, e.g. ids 1, 2, 1 after removing 1 leave
                    // 2.
                    _data.value = d.filter { it.id != feed.id }
                }
                is Result.Error -> {
                    log("Error delete")
                    _messageEvent.value = "Pokušajte ponovo"
                }
            }
            loading.set(false)
        }
    }
}
