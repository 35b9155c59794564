/*
 * Tests the login, sign-up and password-reset view models built with the app's resources, so most
 * messages are compared to the app's string resources. Sign-up is gated by a remote config key: by
 * default it stays disabled, one test publishes signUpDisabled as false, and the After hook
 * publishes null again so every test starts from the default.
 */
package app.auth

import app.auth.login.LoginViewModel
import app.auth.signup.SignUpState
import app.auth.signup.SignUpViewModel
import app.awaitUntil
import app.counted
import app.repository
import app.viewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import cubes.youbox.R
import cubes.youbox.data.model.Result
import cubes.youbox.testing.Accounts
import cubes.youbox.testing.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import welcome.forgotpassword.ForgotPasswordViewModel

@RunWith(AppTestRunner::class)
class AuthViewModelsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = AppTestRunner.server

    @After
    fun unpublish() = FirebaseRemoteConfig.getInstance().publish(mapOf("signUpDisabled" to null))

    @Test
    fun logIn() {
        // clearData drops any session left by an earlier test, so the login starts signed out.
        repository().clearData()
        val vm = viewModel { LoginViewModel(app.resources, repository()) }
        // With both fields empty the check is synchronous, and the message is set before any wait.
        vm.onLoginClick()
        assertEquals(app.getString(R.string.empty_fields), vm.messageEvent.value)

        vm.email = "ana@youbox.test"
        vm.password = "wrong1"
        vm.onLoginClick()
        awaitUntil { !vm.loading.get() }
        // A wrong password must give some other message, showing the field check passed and the
        // request came back with an error.
        assertNotEquals(app.getString(R.string.empty_fields), vm.messageEvent.value)

        // Counting starts after the failed attempt, so the expected count of 1 comes from the
        // correct password alone.
        val loggedIn = vm.onLoginSuccessEvent.counted()
        vm.password = "ana12345"
        vm.onLoginClick()
        awaitUntil { loggedIn() == 1 }
        assertTrue(repository().getToken() is Result.Success)
    }

    @Test
    fun signUpIsClosedByDefaultThenChecksEachRuleAndLogsIn() {
        val closed = viewModel { SignUpViewModel(app.resources, repository()) }
        // This first view model is built before anything is published and must settle in Disabled.
        awaitUntil { closed.signUpState.value is SignUpState.Disabled }

        FirebaseRemoteConfig.getInstance().publish(mapOf("signUpDisabled" to false))
        val vm = viewModel { SignUpViewModel(app.resources, repository()) }
        // A second view model, built after publishing, must settle in Idle with loading done.
        awaitUntil { vm.signUpState.value == SignUpState.Idle && !vm.loading.get() }
        val email = Accounts.email()
        // Each call overwrites all four fields, clicks Next and returns the message left behind;
        // the rule checks give their message without a wait.
        fun next(username: String, email: String, password: String, confirm: String): String? {
            vm.username = username; vm.email = email; vm.password = password; vm.passwordConfirm = confirm
            vm.onNextClick()
            return vm.messageEvent.value
        }
        assertEquals(app.getString(R.string.empty_fields), next("", email, "secret1", "secret1"))
        // Each case breaks one rule and keeps the others valid: a 2-letter username, an address
        // with nothing after @, differing confirmations, and a 5-letter password.
        assertEquals(app.getString(R.string.error_username_length), next("ab", email, "secret1", "secret1"))
        assertEquals(app.getString(R.string.email_not_valid), next("abc", "abc@", "secret1", "secret1"))
        assertEquals(app.getString(R.string.password_mismatch), next("abc", email, "secret1", "secret2"))
        assertEquals(app.getString(R.string.password_length_error), next("abc", email, "short", "short"))

        val loggedIn = vm.onLoginSuccessEvent.counted()
        next("abc", email, "secret1", "secret1")
        awaitUntil { loggedIn() == 1 }
        // After the login event the account exists on the server.
        assertNotNull(server.user(email))
    }

    @Test
    fun forgotPasswordSendsTheMail() {
        val vm = viewModel { ForgotPasswordViewModel(app.resources, repository()) }
        val sent = vm.onEmailSentEvent.counted()
        vm.email = "boris@youbox.test"
        vm.onSubmitClick()
        awaitUntil { sent() == 1 }
        assertEquals(app.getString(R.string.check_email), vm.messageEvent.value)
        // The server records each reset request; the latest carries the submitted address.
        assertEquals("boris@youbox.test", server.passwordResets().last())
    }
}
