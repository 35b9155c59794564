/*
 * Fetches the tips for one livestream id from the repository on the IO dispatcher, once at
 * construction and again on each refresh, and exposes the list as data and the loading and error
 * states as observable flags.
 */
package app.tips

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import cubes.youbox.data.model.Result
import cubes.youbox.data.response.TipsListItem
import cubes.youbox.data.source.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TipsViewModel(
    val dataRepository: DataRepository,
    val livestreamId: Int
) : BaseViewModel() {


    val loading = ObservableBoolean()
    val errorLoading = ObservableBoolean()

    private val _data = MutableLiveData<List<TipsListItem>>()
    val data: LiveData<List<TipsListItem>>
        get() = _data


    init {
        load()
    }

    fun load() {

        launch {
            loading.set(true)
            // Clearing the error flag first lets a retry hide an earlier failure; on Error the
            // message goes to _messageEvent, and errorLoading stays set until the next call.
            errorLoading.set(false)
            val result = withContext(Dispatchers.IO) {
                dataRepository.tipsList(livestreamId)
            }

            if (result is cubes.youbox.data.model.Result.Success) {
                _data.value = result.data
            } else if (result is cubes.youbox.data.model.Result.Error) {
                _messageEvent.value = result.exception.message
                result.exception.printStackTrace()
                errorLoading.set(true)
            }
            loading.set(false)
        }

    }


    fun onRefreshClick() {
        load()
    }

}
