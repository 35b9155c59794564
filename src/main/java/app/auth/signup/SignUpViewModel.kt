/*
 * Runs a sign-up form. On creation it asks RemoteConfigManager whether sign-up is turned off, and
 * that answer becomes the SignUpState that gates onNextClick. A valid form is sent to the
 * repository on the IO dispatcher, which then either logs in automatically or reports success. The
 * shared loading flag blocks overlapping requests. After a failed login, loginRetry makes every
 * later submit retry the login instead of signing up again.
 */
package app.auth.signup

import android.content.res.Resources
import android.util.Patterns
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.RemoteConfigManager
import app.base.ScopedViewModel
import app.base.SingleEventLiveData
import cubes.youbox.R
import cubes.youbox.data.model.Result
import cubes.youbox.data.source.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SignUpViewModel(private val resources: Resources,
                      private val dataRepository: DataRepository) : ScopedViewModel() {

    /**
     * Set to true only after a failed login and never cleared in this class.
     */
    var loginRetry = false
    val loading = ObservableBoolean()

    var username = ""
    var email = ""
    var password = ""
    var passwordConfirm = ""

    /**
     * Result events carry no payload and are fired with call().
     */
    private val signUpSuccessEvent = SingleEventLiveData<Void>()

    private val loginSuccessEvent = SingleEventLiveData<Void>()

    private val mutableSignUpState = MutableLiveData<SignUpState>(SignUpState.Enabled)

    val signUpState: LiveData<SignUpState>
        get() = mutableSignUpState

    private val skipToLiveEvent = SingleEventLiveData<Void>()

    val skipToLive: LiveData<Void>
        get() = skipToLiveEvent

    val onSignUpSuccessEvent: LiveData<Void>
        get() = signUpSuccessEvent

    val onLoginSuccessEvent: LiveData<Void>
        get() = loginSuccessEvent

    init {
        checkSignUpDisabled()
    }

    /**
     * Rules are checked in order, and only the first failing rule posts its message. For example,
     * username "ab" with an invalid email reports the username length, not the email.
     */
    fun isFormValid(): Boolean {
        return when {
            username.isBlank() || email.isBlank() || password.isBlank() || passwordConfirm.isBlank() -> {
                _messageEvent.value = resources.getString(R.string.empty_fields)
                false
            }

            username.length < 3 -> {
                _messageEvent.value = resources.getString(R.string.error_username_length)
                false
            }

            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> {
                _messageEvent.value = resources.getString(R.string.email_not_valid)
                false
            }

            // The mismatch is checked before the length, so "abc" with "abd" reports a mismatch
            // and not a short password.
            password != passwordConfirm -> {
                _messageEvent.value = resources.getString(R.string.password_mismatch)
                false
            }

            password.length < 6 -> {
                _messageEvent.value = resources.getString(R.string.password_length_error)
                false
            }

            else -> true
        }
    }

    fun checkSignUpDisabled() {
        // Enabled marks the remote check as still pending, and onNextClick ignores taps until the
        // callback replaces it with Idle or Disabled.
        this.mutableSignUpState.value = SignUpState.Enabled
        this.loading.set(true)

        launch {
            RemoteConfigManager.checkRemoteConfig {
                if (RemoteConfigManager.signUpDisabled()) {
                    val state = RemoteConfigManager.signUpDisabledData()
                    mutableSignUpState.value = SignUpState.Disabled(state.message, state.buttonText)
                } else {
                    mutableSignUpState.value = SignUpState.Idle
                }
                loading.set(false)
            }
        }
    }

    fun submitSignUp() {
        // A click while the remote check or a request is still running is dropped.
        if (loading.get()) return
        if (loginRetry) {
            login(email, password)
            return
        }

        loading.set(true)

        launch {
            val result = withContext(Dispatchers.IO) {
                // Username and email are trimmed, but both passwords are sent exactly as typed.
                dataRepository.signUp(username.trim(), email.trim(), password, passwordConfirm)
            }

            when (result) {
                is Result.Success -> {
                    // With autosign, the call returns before the loading.set(false) at the end, so
                    // the flag stays true while login's own coroutine runs and clears it.
                    if (result.data.data.autosign) {
                        login(email, password)
                        return@launch
                    } else {
                        _messageEvent.value = result.data.data.text
                        signUpSuccessEvent.call()
                    }
                }
                is Result.Error -> {
                    result.exception.printStackTrace()
                    _messageEvent.value = result.exception.message ?: resources.getString(R.string.sign_up_failed)
                }
            }

            loading.set(false)
        }
    }

    fun login(email: String, password: String) {
        loading.set(true)

        launch {
            val result = withContext(Dispatchers.IO) {
                dataRepository.login(email, password)
            }

            when (result) {
                is Result.Success -> loginSuccessEvent.call()
                is Result.Error -> {
                    // From now on, submitSignUp goes straight to login with the current email and
                    // password.
                    loginRetry = true
                    _messageEvent.value = result.exception.message ?: resources.getString(R.string.login_failed)
                    result.exception.printStackTrace()
                }
            }

            loading.set(false)
        }
    }

    fun onNextClick() {
        if (signUpState.value is SignUpState.Enabled) return // Loading
        // When sign-up is disabled, the click fires skipToLive and the form is not validated.
        if (signUpState.value is SignUpState.Disabled) {
            skipToLiveEvent.call()
            return
        }
        if (!isFormValid()) return
        submitSignUp()
    }
}
