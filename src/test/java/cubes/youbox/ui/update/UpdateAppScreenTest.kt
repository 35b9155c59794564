/*
 * Each test publishes an update to Remote Config, starts the splash with from_notification set,
 * and builds UpdateAppActivity from the intent the splash starts. nextStarted polls the looper
 * because the next activity is not started at once. After each test, every config key is published
 * again with a null value.
 */
package cubes.youbox.ui.update

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.TextActionBinding
import app.signedIn
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import cubes.youbox.YouBoxApplication
import cubes.youbox.testing.AppTestRunner
import cubes.youbox.ui.main.MainActivity
import cubes.youbox.ui.splash_screen.SplashScreenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The update prompt as the splash opens it when Remote Config announces an update. */
@RunWith(AppTestRunner::class)
class UpdateAppScreenTest {

    private val app = RuntimeEnvironment.getApplication() as YouBoxApplication
    /**
     * These are the keys the tests publish; open overrides androidUpdateRequired for each test.
     */
    private val config = mapOf("androidUpdateAvailable" to true, "androidUpdateRequired" to false, "androidUpdateMessage" to "Nova verzija!")

    /**
     * mapValues keeps each key of config, so every key is published again with a null value after
     * each test.
     */
    @After
    fun unpublish() = FirebaseRemoteConfig.getInstance().publish(config.mapValues { null })

    private fun nextStarted(activity: Activity): Intent {
        // The loop makes 400 passes with a 10 ms sleep each, about 4 s of waiting, before it
        // throws AssertionError.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity removes the intent it returns. The return leaves nextStarted
            // from inside repeat, which is inline.
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("nothing started")
    }

    private fun open(required: Boolean): Pair<UpdateAppActivity, TextActionBinding> {
        // On a duplicate key the right side of + wins, so required replaces the value in config.
        FirebaseRemoteConfig.getInstance().publish(config + ("androidUpdateRequired" to required))
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java,
            Intent(app, SplashScreenActivity::class.java).putExtra("from_notification", true)).setup().get()
        val opened = nextStarted(splash)
        assertEquals(UpdateAppActivity::class.java.name, opened.component!!.className)
        val prompt = Robolectric.buildActivity(UpdateAppActivity::class.java, opened).setup().get()
        return prompt to DataBindingUtil.bind(prompt.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
    }

    @Test
    fun laterRefreshesTheSessionAndNowOpensTheStore() {
        signedIn()
        val (prompt, binding) = open(required = false)
        assertEquals("Nova verzija!", binding.titleView.text.toString())
        // The token is read before "later" is clicked, to show below that the session was
        // refreshed.
        val token = (app.dataRepository.getToken() as cubes.youbox.data.model.Result.Success).data

        // subtitleView is the "later" action here.
        binding.subtitleView.performClick()
        val main = nextStarted(prompt)
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // The from_notification extra given to the splash reaches MainActivity.
        assertTrue(main.getBooleanExtra("from_notification", false))
        assertTrue((app.dataRepository.getToken() as cubes.youbox.data.model.Result.Success).data != token)

        binding.actionButton.performClick()
        val store = shadowOf(prompt).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=cubes.youbox", store.dataString)
    }

    @Test
    fun laterIsHiddenWhenTheUpdateIsRequired() {
        // This test runs without signing in.
        val (_, binding) = open(required = true)
        assertEquals(View.INVISIBLE, binding.subtitleView.visibility)
        assertTrue(!binding.subtitleView.isEnabled)
    }
}
