/*
 * Chooses the first screen at launch. init waits for remote config, then either signals that an
 * app update is needed or renews the stored session. The session step works like
 * SessionViewModel's: main or welcome one-shot events, but with no loading flag.
 */
package app.startup

import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.base.RemoteConfigManager
import app.base.SingleEventLiveData
import app.base.log
import cubes.youbox.data.model.Result
import cubes.youbox.data.source.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StartupViewModel(private val repository: DataRepository) : BaseViewModel() {
    private val mainEvent = SingleEventLiveData<Unit>()
    private val welcomeEvent = SingleEventLiveData<Unit>()
    private val updateAppEvent = SingleEventLiveData<Unit>()
    val onGoToMainEvent: LiveData<Unit>
        get() = mainEvent
    val onGoToUpdateAppEvent: LiveData<Unit>
        get() = updateAppEvent
    val onGoToWelcomeEvent: LiveData<Unit>
        get() = welcomeEvent

    init {
        // An available app update takes precedence over refreshing the session
        RemoteConfigManager.checkRemoteConfig {
            log("updateData: ${RemoteConfigManager.updateData}")
            if (RemoteConfigManager.updateAvailable()) {
                updateAppEvent.call()
            } else {
                // The token check runs only inside this callback, so it waits until the remote
                // config check has finished.
                refreshToken()
            }
        }

    }

    fun refreshToken() {
        val cachedToken = repository.getToken()
        val cachedRefreshToken = repository.getRefreshToken()
        // If a cached token or refresh token is missing, the user goes straight to welcome and no
        // network call is made.
        if (cachedToken !is Result.Success || cachedRefreshToken !is Result.Success) {
            welcomeEvent.call()
            return
        }

        val token = cachedToken.data
        val refreshToken = cachedRefreshToken.data
        launch {
            // The repository call runs off the main thread, and the events fire after it returns
            // to the launching context.
            val refreshTokenResult = withContext(Dispatchers.IO) {
                repository.refreshToken(token, refreshToken)
            }
            if (refreshTokenResult is Result.Success) {
                mainEvent.call()
            }
            else if (refreshTokenResult is Result.Error) {
                refreshTokenResult.exception.printStackTrace()
                welcomeEvent.call()
            }
        }
    }
}
