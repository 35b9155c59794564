/*
 * Drives the start-up screens under Robolectric the way a user would: it clicks bound views, then
 * waits for the next started activity, the latest toast or the fragment now shown. The @Before
 * method clears the repository's data, so every test starts signed out. loginScreen builds
 * WelcomeActivity and presses the intro's next button. welcomeFragment idles the main looper and
 * returns whatever sits in R.id.fragmentContainer. binding reads a fragment's existing data
 * binding. Sign-up depends on a remote-config flag that the test publishes and then resets.
 * Forgot-password checks the reset request that the shared test server recorded.
 */
package cubes.youbox.ui.welcome

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.adult.AdultMessageFragment
import app.databinding.AdultContentBirthdayBinding
import app.databinding.InputFormBinding
import app.databinding.IntroFragmentBinding
import app.databinding.LoginBinding
import app.databinding.SignupBinding
import app.databinding.StateViewBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import cubes.youbox.R
import cubes.youbox.YouBoxApplication
import cubes.youbox.testing.AppTestRunner
import cubes.youbox.ui.adult_content.AdultContentActivity
import android.widget.TextView
import cubes.youbox.ui.idleUntil
import cubes.youbox.ui.splash_screen.SplashScreenActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The start-up screens as a user goes through them: splash, welcome, log in, sign up, forgot password, adult gate. */
@RunWith(AppTestRunner::class)
class StartScreensTest {

    private val app = RuntimeEnvironment.getApplication() as YouBoxApplication
    /**
     * Kept as a class name so it can be compared with ComponentName.className.
     */
    private val main = "cubes.youbox.ui.main.MainActivity"

    @Before
    fun signOut() = app.dataRepository.clearData()

    private fun nextStarted(activity: Activity): Intent {
        var intent: Intent? = null
        // nextStartedActivity removes the intent it returns from the shadow's queue, so the value
        // is kept in intent instead of being read a second time after the wait.
        idleUntil { intent = shadowOf(activity).nextStartedActivity; intent != null }
        return intent!!
    }

    /**
     * Only the most recent toast counts, so a message that a later toast has replaced does not
     * satisfy the wait.
     */
    private fun toast(text: String) = idleUntil { ShadowToast.getTextOfLatestToast() == text }

    /**
     * bind returns the binding already attached to the fragment's root, so the test works on the
     * same views the fragment updates.
     */
    private inline fun <reified T : ViewDataBinding> Fragment.binding(): T = DataBindingUtil.bind<T>(requireView())!!

    private fun welcomeFragment(welcome: WelcomeActivity): Fragment {
        // Fragment transactions from onCreate or from a click run on the main looper. Idling it
        // first makes the container hold the current fragment.
        shadowOf(Looper.getMainLooper()).idle()
        return welcome.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
    }

    /** Opens the welcome screen and presses "log in" on the intro. */
    private fun loginScreen(): Pair<WelcomeActivity, LoginBinding> {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        welcomeFragment(welcome).binding<IntroFragmentBinding>().nextButton.performClick()
        // The container is looked up again because the click swapped the intro for the login
        // fragment.
        return welcome to welcomeFragment(welcome).binding()
    }

    @Test
    fun splashOpensWelcomeWithoutTokenAndMainWithOne() {
        val first = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // With no one logged in, the splash screen starts WelcomeActivity.
        assertEquals(WelcomeActivity::class.java.name, nextStarted(first).component!!.className)

        // After this login, a second splash launch must go to MainActivity.
        runBlocking { app.dataRepository.login("ana@youbox.test", "ana12345") }
        val tapped = Intent(app, SplashScreenActivity::class.java).putExtra("from_notification", true)
        val next = nextStarted(Robolectric.buildActivity(SplashScreenActivity::class.java, tapped).setup().get())
        assertEquals(main, next.component!!.className)
        // The from_notification extra is carried from the splash intent to the one that starts
        // main.
        assertTrue(next.getBooleanExtra("from_notification", false))
    }

    @Test
    fun logInFromWelcomeOpensMain() {
        val (welcome, login) = loginScreen()
        login.emailInput.setText("ana@youbox.test")
        login.passwordInput.setText("ana12345")
        login.loginButton.performClick()
        assertEquals(main, nextStarted(welcome).component!!.className)
    }

    @Test
    fun signUpRejectsAnEmptyFieldAndATakenEmail() {
        // Sign-up is enabled by publishing false. The finally block publishes null, so tests that
        // run later see the flag unset even if an assertion fails.
        FirebaseRemoteConfig.getInstance().publish(mapOf("signUpDisabled" to false))
        try {
            val (welcome, login) = loginScreen()
            login.signUpText.performClick()
            val signUp = welcomeFragment(welcome)
            // The sign-up fragment shows its form in a child container that has the same id. The
            // test waits because the form is added after the click.
            idleUntil { signUp.childFragmentManager.findFragmentById(R.id.fragmentContainer) != null }
            val form = signUp.childFragmentManager.findFragmentById(R.id.fragmentContainer)!!.binding<SignupBinding>()
            // The step button is the retryButton of the state view bound at the sign-up fragment's
            // own root.
            val next = signUp.binding<StateViewBinding>().retryButton

            // With every field empty, the click gives the empty-fields toast.
            next.performClick()
            toast(app.getString(R.string.empty_fields))

            form.nameInput.setText("ana2")
            // This is the address the login tests sign in with, so the server reports it as taken
            // and no activity may start.
            form.emailInput.setText("ana@youbox.test")
            form.passwordInput.setText("secret123")
            form.confirmInput.setText("secret123")
            next.performClick()
            toast("Ova e-mail adresa je već zauzeta.")
            assertTrue(shadowOf(welcome).nextStartedActivity == null)
        } finally {
            FirebaseRemoteConfig.getInstance().publish(mapOf("signUpDisabled" to null))
        }
    }

    @Test
    fun forgotPasswordSendsTheMailAndReturnsToLogIn() {
        val (welcome, login) = loginScreen()
        login.forgotPasswordText.performClick()
        // After the click, the login fragment has been replaced by the single-input form for the
        // reset address.
        val form = welcomeFragment(welcome).binding<InputFormBinding>()
        form.inputEditText.setText("boris@youbox.test")
        form.submitButton.performClick()
        idleUntil { welcomeFragment(welcome) is app.auth.login.LoginFragment }
        // The server is shared across tests, so only the newest recorded reset is compared.
        assertEquals(listOf("boris@youbox.test"), AppTestRunner.server.passwordResets().takeLast(1))
    }

    @Test
    fun adultGateLetsAnAdultThroughAndTurnsAMinorAway() {
        fun gate(year: Int): AdultContentActivity {
            // The 7 passed here is the id the gate must hand back in its result intent on success.
            val intent = AdultContentActivity.createIntent(app, null, 7, "Koncert", "", "")
            val gate = Robolectric.buildActivity(AdultContentActivity::class.java, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val form = gate.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.binding<AdultContentBirthdayBinding>()
            form.dayField.setText("1")
            form.monthField.setText("1")
            form.yearField.setText(year.toString())
            (form as app.databinding.ProfileFormBinding).submitButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return gate
        }
        val adult = gate(1990)
        // A birth date of 1 January 1990 passes the gate, which sets RESULT_OK and returns id 7.
        assertEquals(Activity.RESULT_OK, shadowOf(adult).resultCode)
        assertEquals(7, shadowOf(adult).resultIntent.getIntExtra("id", 0))
        // Born on 1 January of the current year minus 17, the user is exactly 17 on any day of the
        // year. The gate must then show AdultMessageFragment with a non-blank message and keep the
        // activity open.
        val minor = gate(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 17)
        val refusal = minor.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as AdultMessageFragment
        assertTrue(refusal.requireView().findViewById<TextView>(R.id.message)!!.text.isNotBlank())
        assertTrue(!minor.isFinishing)
    }
}
