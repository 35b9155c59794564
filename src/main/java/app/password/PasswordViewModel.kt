/*
 * Checks the three password fields locally and only then asks the repository to change the
 * password off the main thread. Results reach the view as one-off message events and a single
 * password-changed event, while processing reports that a request is running.
 */
package app.password

import android.content.res.Resources
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.base.SingleEventLiveData
import cubes.youbox.R
import cubes.youbox.data.model.Result
import cubes.youbox.data.source.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PasswordViewModel(
        private val resources: Resources,
        private val dataRepository: DataRepository
) : BaseViewModel() {

    private val passwordChangedEventSource = SingleEventLiveData<Unit>()
    val passwordChangedEvent: LiveData<Unit> = passwordChangedEventSource

    val processing = ObservableBoolean(false)

    /**
     * The view fills these before the click; all three must be non-empty and the last two must
     * match before any request is sent.
     */
    var password = ""
    var newPassword = ""
    var newPasswordConfirm = ""

    fun onChangePasswordClick() {
        if (password.isEmpty() || newPassword.isEmpty() || newPasswordConfirm.isEmpty()) {
            _messageEvent.value = resources.getString(R.string.empty_fields)
            return
        }

        if (newPassword != newPasswordConfirm) {
            _messageEvent.value = resources.getString(R.string.password_mismatch)
            return
        }

        // Processing stays true from here until either result branch has run after withContext
        // returns.
        launch {
            processing.set(true)
            val result = withContext(Dispatchers.IO) {
                dataRepository.changePassword(password, newPassword, newPasswordConfirm)
            }
            when (result) {
                is Result.Success -> {
                    _messageEvent.value = resources.getString(R.string.password_changed)
                    // Fires after the success message, so observers get one notification for each
                    // successful change.
                    passwordChangedEventSource.call()
                }
                is Result.Error -> {
                    result.exception.printStackTrace()
                    _messageEvent.value = result.exception.message
                }
            }
            processing.set(false)
        }
    }

}
