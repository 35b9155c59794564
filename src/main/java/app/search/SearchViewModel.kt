/*
 * Runs delayed searches as the term changes and exposes the results, loading and error flags to
 * the view. Every new term reaches search through the switchMap on term, which returns the same
 * searchResults LiveData each time.
 */
package app.search

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsHub
import app.base.ScopedViewModel
import app.base.log
import cubes.youbox.data.model.Result
import cubes.youbox.data.response.SearchItem
import cubes.youbox.data.source.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchViewModel(val dataRepository: DataRepository) : ScopedViewModel() {

    val loading = ObservableBoolean()
    val errorLoading = ObservableBoolean()

    val term = MutableLiveData<String>()

    private val searchResults = MutableLiveData<List<SearchItem>>()

    val data: LiveData<List<SearchItem>> =
        Transformations.switchMap(term) {
            search(it)
            searchResults
        }

    fun onRefreshClick() {
        // Requires term to have been set; the !! throws if it is still null.
        search(term.value!!)
    }

    fun search(term: String) {
        log("search : $term")

        loading.set(true)
        errorLoading.set(false)

        // Cancels any pending search, so only the latest term can post results; with the 700 ms
        // delay, terms replaced faster than that never reach the repository.
        coroutineContext.cancelChildren()

        // An empty term clears the results without logging analytics or querying.
        if (term.isEmpty()){
            searchResults.value = listOf()
            loading.set(false)
            return
        }

        AnalyticsHub.instance.logEvent(
            AnalyticsEvent.EVENT_SEARCH,
            "query",
            term
        )

        launch {
            val result = withContext(Dispatchers.IO) {
                delay(700)
                dataRepository.search(term)
            }
            when (result) {
                is Result.Success -> {
                    searchResults.value = result.data
                }

                is Result.Error -> {
                    result.exception.printStackTrace()
                    // On error the previous results stay in place; only the error flag changes.
                    errorLoading.set(true)
                }
            }
            loading.set(false)
        }
    }

}
