/*
 * Loads premium carousel content when created and on refresh. The result is exposed as read-only
 * LiveData, with loading and error flags for binding.
 */
package app.ui.carousel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.base.ScopedViewModel

import cubes.youbox.data.response.CarouselData
import cubes.youbox.data.source.DataRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CarouselViewModel(private val dataRepository: DataRepository) : ScopedViewModel() {

    val loading = ObservableBoolean()
    val errorLoading = ObservableBoolean()

    private val mutableData = MutableLiveData<CarouselData>()
    val data: LiveData<CarouselData>
        get() = mutableData

    init {
        load()
    }

    fun load() {
        // A load already running makes later calls return, so refreshes never overlap.
        if (loading.get()) return

        loading.set(true)
        errorLoading.set(false)

        launch {
            // The repository call runs on the IO dispatcher, and the result is handled back in the
            // view model's scope.
            when (val result = withContext(Dispatchers.IO) { dataRepository.getPremiumContent() }) {
                is cubes.youbox.data.model.Result.Success -> {
                    mutableData.value = result.data
                }
                is cubes.youbox.data.model.Result.Error -> {
                    // On error, the previously loaded data is kept.
                    errorLoading.set(true)
                }
            }
            // Cleared after either branch, so the next load can start.
            loading.set(false)
        }
    }

    fun onRefresh() {
        load()
    }
}
