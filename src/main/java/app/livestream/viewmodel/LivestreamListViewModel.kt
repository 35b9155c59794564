/*
 * Loads the livestream list without authentication and exposes it to a data-bound view.
 * ObservableBoolean flags drive the loading, error and empty-state UI, and the response goes out
 * through read-only LiveData. load runs once at construction and again on each refresh click. It
 * sets loading before the coroutine starts and clears it after either outcome, so the flag spans
 * the whole request.
 */
package app.livestream.viewmodel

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

class LivestreamListViewModel(val dataRepository: DataRepository)
    : ScopedViewModel()
{
    val loading = ObservableBoolean()
    val errorLoading = ObservableBoolean()
    private val mutableData = MutableLiveData<LivestreamsResponseData>()
    val data : LiveData<LivestreamsResponseData>
        get() = mutableData
    val noLiveVideos = ObservableBoolean()

    init
    {
        load()
    }

    fun load()
    {
        loading.set(true)
        // Clearing the error first means a retry hides the earlier error until this request fails
        // again.
        errorLoading.set(false)
        launch {
            // The repository call runs on the IO dispatcher, and the branches below run back in
            // the view model's coroutine context.
            when (val response = withContext(Dispatchers.IO) { dataRepository.getLivestreamsUnAuth() })
            {
                is Result.Success ->
                {
                    // True only when both nowlive and upcoming are empty; data is published either
                    // way.
                    noLiveVideos.set(response.data.nowlive.isEmpty() && response.data.upcoming.isEmpty())
                    mutableData.value = response.data
                }
                is Result.Error ->
                {
                    response.exception.printStackTrace()
                    errorLoading.set(true)
                    // On failure, data keeps whatever it last held; only the error flag and the
                    // message event change.
                    _messageEvent.value = response.exception.message
                }
            }
            loading.set(false)
        }
    }

    fun onRefreshClick()
    {
        load()
    }
}
