/*
 * Holds the forgot-password form state and sends the reset request. onSubmitClick reads the bound
 * email, raises loading and calls the repository in the view model's coroutine scope. It then
 * emits either a success event plus a check-email message or the error's message.
 */
package welcome.forgotpassword

import android.content.res.Resources
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import app.base.ScopedViewModel
import app.base.SingleEventLiveData
import cubes.youbox.R
import cubes.youbox.data.model.Result
import cubes.youbox.data.source.DataRepository
import kotlinx.coroutines.launch

class ForgotPasswordViewModel(
    private val resources: Resources,
    private val dataRepository: DataRepository
) : ScopedViewModel() {

    val loading = ObservableBoolean()
    var email = ""

    private val emailSentSource = SingleEventLiveData<Void>()
    /**
     * Exposed as LiveData so only this view model can fire the one-shot event.
     */
    val onEmailSentEvent = emailSentSource as LiveData<Void>

    fun onSubmitClick() {
        loading.set(true)
        launch {
            val result = dataRepository.forgotPassword(email)
            if (result is Result.Success) {
                emailSentSource.call()
                _messageEvent.value = resources.getString(R.string.check_email)
            } else if (result is Result.Error) {
                _messageEvent.value = result.exception.message
            }
            loading.set(false)
        }
    }

}
