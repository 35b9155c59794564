/*
 * Holds the login form state and runs the login request. onLoginClick checks that neither field is
 * empty before calling login. login sets loading, runs the repository call on the IO dispatcher
 * and, back in the launched coroutine, fires a one-shot success event or posts an error message.
 */
package app.auth.login

import android.content.res.Resources
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsHub
import app.base.BaseViewModel
import app.base.SingleEventLiveData
import cubes.youbox.R
import cubes.youbox.data.model.Result
import cubes.youbox.data.source.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel(
    private val resources: Resources,
    private val dataSource: DataRepository
) : BaseViewModel() {

    val loading = ObservableBoolean()
    var email = ""
    var password = ""

    /**
     * Kept private so only this class emits. The public LiveData of Void is read-only and carries
     * no value.
     */
    private val successEvent = SingleEventLiveData<Void>()
    val onLoginSuccessEvent: LiveData<Void> = successEvent

    fun login() {
        AnalyticsHub.instance.logEvent(AnalyticsEvent.EVENT_LOGIN)

        loading.set(true)
        launch {
            val result = withContext(Dispatchers.IO) {
                dataSource.login(email, password)
            }
            if (result is Result.Success) {
                successEvent.call()
            } else if (result is Result.Error) {
                val errorMessage = result.exception.message
                // Falls back to the login_failed string when the exception has no message.
                _messageEvent.value = if (errorMessage != null) errorMessage else {
                    resources.getString(R.string.login_failed)
                }
                result.exception.printStackTrace()
            }
            // Runs after either branch. A result that is neither Success nor Error only clears
            // loading.
            loading.set(false)
        }
    }

    fun onLoginClick() {
        if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(password)) {
            login()
        } else {
            _messageEvent.value = resources.getString(R.string.empty_fields)
        }
    }
}
