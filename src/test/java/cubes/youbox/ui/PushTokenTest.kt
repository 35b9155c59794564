/*
 * Checks that a push token received while nobody is logged in reaches the server once the user
 * logs in. The test signs a user up, clears the repository's data to log out, hands the repository
 * a token, then goes through the intro page and the login form. It waits until the server lists
 * that token for the user.
 */
package cubes.youbox.ui

import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.databinding.IntroFragmentBinding
import app.databinding.LoginBinding
import cubes.youbox.R
import cubes.youbox.YouBoxApplication
import cubes.youbox.testing.Accounts
import cubes.youbox.testing.AppTestRunner
import cubes.youbox.ui.welcome.WelcomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The push token the app holds while logged out reaches the server when the user logs in. */
@RunWith(AppTestRunner::class)
class PushTokenTest {

    @Test
    fun loggingInSendsTheStoredPushToken() {
        val app = RuntimeEnvironment.getApplication() as YouBoxApplication
        val email = Accounts.email()
        // The part before the at sign becomes the user name; the password is given twice.
        runBlocking { app.dataRepository.signUp(email.substringBefore('@'), email, "secret1", "secret1") }
        // Logs out before the token arrives.
        app.dataRepository.clearData()
        // The token arrives while nobody is logged in: the repository stores it, and the send refuses.
        runCatching { runBlocking { app.dataRepository.sendFirebaseToken("fcm-$email") } }

        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Looks the fragment up on each call, as the intro page gives way to the login page.
        fun page() = welcome.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView()
        DataBindingUtil.bind<IntroFragmentBinding>(page())!!.nextButton.performClick()
        // Lets the switch from the intro page to the login page run before the login page is
        // bound.
        shadowOf(Looper.getMainLooper()).idle()
        val login = DataBindingUtil.bind<LoginBinding>(page())!!
        login.emailInput.setText(email)
        login.passwordInput.setText("secret1")
        login.loginButton.performClick()
        // The token carries the email, so only this test's login can make it appear on this user.
        idleUntil { "fcm-$email" in AppTestRunner.server.user(email)!!.pushTokens }
    }
}
