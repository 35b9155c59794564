/*
 * Decides whether a stored session can be renewed and reports the outcome to the screen as a
 * one-shot event, either main or welcome. refreshToken reads both cached tokens synchronously,
 * then exchanges them on the IO dispatcher inside the view model's own coroutine scope, raising
 * loading around that call.
 */
package app.session

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.base.SingleEventLiveData
import cubes.youbox.data.model.Result
import cubes.youbox.data.source.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SessionViewModel(private val repository: DataRepository) : BaseViewModel() {
    private val mainEvent = SingleEventLiveData<Unit>()
    private val welcomeEvent = SingleEventLiveData<Unit>()
    val onGoToMainEvent: LiveData<Unit>
        get() = mainEvent
    val onGoToWelcomeEvent: LiveData<Unit>
        get() = welcomeEvent

    val loading = ObservableBoolean()

    fun refreshToken() {
        val cachedToken = repository.getToken()
        val cachedRefreshToken = repository.getRefreshToken()
        // If either cached value is not a Success, no request is made and the welcome event fires
        // at once.
        if (cachedToken !is Result.Success || cachedRefreshToken !is Result.Success) {
            welcomeEvent.call()
            return
        }

        val token = cachedToken.data
        val refreshToken = cachedRefreshToken.data
        launch {
            // Loading is set only on this path, so the early-return case above never shows
            // progress.
            loading.set(true)
            val refreshTokenResult = withContext(Dispatchers.IO) {
                repository.refreshToken(token, refreshToken)
            }
            // A result that is neither Success nor Error fires neither event.
            if (refreshTokenResult is Result.Success) {
                mainEvent.call()
            }
            else if (refreshTokenResult is Result.Error) {
                refreshTokenResult.exception.printStackTrace()
                welcomeEvent.call()
            }
            loading.set(false)
        }
    }
}
