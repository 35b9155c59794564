/*
 * Loads one serial's data from the repository on the IO dispatcher and publishes it through
 * LiveData, exposing loading and error flags for the UI. Loading starts as soon as the model is
 * created, and onRefresh runs the same path again.
 */
package ui.serial

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ScopedViewModel
import cubes.youbox.data.model.Result
import cubes.youbox.data.response.SerialData
import cubes.youbox.data.source.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SerialViewModel(
    private val repository: DataRepository,
    private val serialId: String
) : ScopedViewModel() {

    private val _data = MutableLiveData<SerialData>()
    val data: LiveData<SerialData>
        get() = _data

    val loading = ObservableBoolean()
    val errorLoading = ObservableBoolean()

    init {
        load()
    }

    fun load() {
        // A load already in progress makes later calls return at once, so refreshes never start
        // overlapping requests.
        if (loading.get()) return

        loading.set(true)
        // The error flag is cleared at the start of each attempt, so a retry hides the previous
        // failure.
        errorLoading.set(false)

        launch {
            val result = withContext(Dispatchers.IO) {
                repository.getSerialData(serialId)
            }

            when (result) {
                is Result.Success -> _data.value = result.data
                is Result.Error -> errorLoading.set(true)
            }

            // Cleared after either outcome, so a failed load can be retried with onRefresh.
            loading.set(false)
        }
    }

    fun onRefresh() {
        load()
    }
}
