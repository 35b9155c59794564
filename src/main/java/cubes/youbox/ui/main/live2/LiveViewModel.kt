/*
 * Loads livestreams from the repository and exposes them as LiveData, plus observable flags for
 * loading, load failure and an empty result. Loading starts as soon as the view model is
 * constructed. It runs again on refresh or after a successful ticket purchase. Repository calls
 * run on the IO dispatcher, and their results are applied after withContext returns to the
 * launching context.
 */
package cubes.youbox.ui.main.live2

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.base.ScopedViewModel

import cubes.youbox.data.model.Result
import cubes.youbox.data.response.LivestreamsResponseData
import cubes.youbox.data.source.DataRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveViewModel(
    val dataRepository: DataRepository
) : ScopedViewModel() {

    val loading = ObservableBoolean()
    val errorLoading = ObservableBoolean()
    private val _data = MutableLiveData<LivestreamsResponseData>()
    val data: LiveData<LivestreamsResponseData>
        get() = _data
    val noLiveVideos = ObservableBoolean()

    init {
        load()
    }


    fun buyLivestream(id: Int) {
        launch {
            loading.set(true)

            val result = withContext(Dispatchers.IO) {
                dataRepository.buyLivestream(id)
            }

            if (result is Result.Success) {
                load()
                _messageEvent.value = "Uspešno ste kupili kartu!"
            } else if (result is Result.Error) {
                val error =  result.exception
                error.printStackTrace()
                _messageEvent.value = error.message
            }

            // On success loading is left on, because load() has already set it and clears it
            // itself when the reload finishes.
            if (result !is Result.Success) loading.set(false)
        }
    }


    fun load() {

        loading.set(true)
        // errorLoading is cleared before each attempt, so a retry hides the previous failure until
        // the new result arrives.
        errorLoading.set(false)

        launch {
            val result = withContext(Dispatchers.IO) {
                dataRepository.getLivestreams()
            }

            if (result is Result.Success) {
                val theData = result.data
                // Nothing live, upcoming or previously recorded
                noLiveVideos.set(
                    theData.nowlive.isNullOrEmpty() &&
                    theData.upcoming.isNullOrEmpty() &&
                    theData.previous.isNullOrEmpty()
                )
                _data.value = theData
            } else if (result is Result.Error) {
                val error =  result.exception
                error.printStackTrace()
                // A failed load keeps the previously published data and only raises errorLoading
                // and a message.
                errorLoading.set(true)
                _messageEvent.value = error.message
            }

            loading.set(false)
        }
    }


    fun onRefresh() {
        load()
    }
}
