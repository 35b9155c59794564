/*
 * Loads a premium offer as soon as it is built and lets the user subscribe to it. Both load and
 * subscribe run the repository call on the IO dispatcher and share the loading and errorLoading
 * flags, which data binding can observe. A failure in either sends the exception message as a
 * message event and sets errorLoading. A successful subscribe fires a one-shot success event plus
 * a fixed confirmation message.
 */
package app.premium.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ScopedViewModel
import app.base.SingleEventLiveData
import cubes.youbox.data.model.Result
import cubes.youbox.data.response.PremiumOffer
import cubes.youbox.data.source.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PremiumViewModel(private val repository: DataRepository) : ScopedViewModel() {

    val loading = ObservableBoolean()
    val errorLoading = ObservableBoolean()

    private val _data = MutableLiveData<PremiumOffer>()
    val data: LiveData<PremiumOffer>
        get() = _data

    private val _subscribeSuccessEvent = SingleEventLiveData<Unit>()
    val onSubscribeSuccessEvent: LiveData<Unit>
        get() = _subscribeSuccessEvent

    init {
        // Starts the first fetch at construction, so the UI needs no explicit load call;
        // onRefreshClick repeats it, for example after an error.
        load()
    }

    fun load() {
        launch {
            loading.set(true)
            errorLoading.set(false)
            when (val result = withContext(Dispatchers.IO) { repository.premiumOffer() }) {
                is Result.Success -> {
                    _data.value = result.data
                }
                is Result.Error -> {
                    _messageEvent.value = result.exception.message
                    result.exception.printStackTrace()
                    errorLoading.set(true)
                }
            }
            loading.set(false)
        }
    }

    fun onRefreshClick() {
        load()
    }

    fun subscribe(subscription: String) {
        // Ignores taps while load or another subscribe has loading set; load itself has no such
        // check.
        if (loading.get()) return
        launch {
            loading.set(true)
            errorLoading.set(false)
            when (val result =
                withContext(Dispatchers.IO) { repository.upgradeClientToPremium(subscription) }) {
                is Result.Success -> {
                    _subscribeSuccessEvent.value = Unit
                    _messageEvent.value = "Postali ste premium korisnik!"
                }
                is Result.Error -> {
                    _messageEvent.value = result.exception.message
                    result.exception.printStackTrace()
                    errorLoading.set(true)
                }
            }
            loading.set(false)
        }
    }
}
