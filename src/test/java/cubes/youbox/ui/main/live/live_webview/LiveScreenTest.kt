/*
 * Drives the live web-view screen under Robolectric against the runner's server, with a user
 * signed in before each test. open starts WebViewLiveActivity through its own start helper and
 * keeps the ActivityController in screen, which the later orientation changes go through; binding
 * reads the data binding of the content view's first child. The first test follows one stream
 * through its web page, the media service notification, the viewer count, orientation and a sent
 * comment. The second publishes the device check and expects the disconnect message screen. After
 * each test, the check key is published again with a null value.
 */
package cubes.youbox.ui.main.live.live_webview

import android.app.Application
import android.app.Notification
import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.ButtonLabelBinding
import app.databinding.VideoDetailBinding3
import app.signedIn
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import cubes.youbox.R
import cubes.youbox.data.model.Result
import cubes.youbox.data.source.Repository
import cubes.youbox.testing.AppTestRunner
import cubes.youbox.ui.background_service.MediaService
import cubes.youbox.ui.idleUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(AppTestRunner::class)
class LiveScreenTest {

    private val server = AppTestRunner.server
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var repository: Repository
    private lateinit var email: String

    @Before
    fun logIn() {
        // Robolectric does not start content providers by itself, so this registers Picasso's
        // provider for the screens that load images.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        repository = Repository.getInstance(app)
        // signedIn returns the account's email, which the second test hands to the server's
        // watchOnAnotherDevice.
        email = signedIn()
    }

    /**
     * Runs after each test and publishes the device-check key with a null value, which reverses
     * the publish in the second test.
     */
    @After
    fun unpublish() = FirebaseRemoteConfig.getInstance().publish(mapOf("liveCheckDeviceAllowedToConnect" to null))

    private lateinit var screen: ActivityController<WebViewLiveActivity>

    /** The intent WebViewLiveActivity.start builds, as the live tab calls it. */
    private fun open(id: Int, title: String): WebViewLiveActivity {
        // start needs a running activity to start from. Its intent is then taken from the host's
        // shadow, so the screen gets exactly the extras the helper puts in.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        WebViewLiveActivity.start(host, id, title)
        // setup drives the activity to resumed. The controller is kept for the orientation changes
        // in the first test.
        screen = Robolectric.buildActivity(WebViewLiveActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        return screen.get()
    }

    private fun binding(activity: WebViewLiveActivity): VideoDetailBinding3 =
        DataBindingUtil.bind(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

    @Test
    fun playsTheStreamWithItsViewersAndNotificationAndSendsAComment() {
        val activity = open(1, "MarkoJ uživo iz studija")
        val binding = binding(activity)
        // The page reaches the web view only after the screen's own work, so the test waits for
        // it.
        idleUntil { shadowOf(binding.webView).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(binding.webView).lastLoadDataWithBaseURL.data.contains("<iframe src=\"https://player.example/live/2001\""))

        // The system runs the media service the screen starts: its notification carries the stream's title.
        val started = shadowOf(app).nextStartedService
        assertEquals(MediaService::class.java.name, started.component!!.className)
        // Robolectric does not run started services, so MediaService is built from that very
        // intent, with start flags 0 and start id 1.
        val service = Robolectric.buildService(MediaService::class.java, started).create().startCommand(0, 1).get()
        val title = shadowOf(service).lastForegroundNotification.extras.getString(Notification.EXTRA_TITLE)
        assertEquals(started.getStringExtra("title"), title)

        // The screen said it watches; the count refreshes five minutes later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        // Other tests' screens may also watch this stream: the screen shows the server's count.
        val watching = (runBlocking { repository.getLivestreamWatchingCount(1) } as Result.Success).data
        idleUntil { binding.viewersCountText.text == activity.getString(R.string.num_of_viewers, watching) }

        // Turning the device shows the stream alone, and turning it back the page again.
        screen.configurationChange(Configuration(activity.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        assertEquals(View.GONE, binding.relatedContainer.visibility)
        screen.configurationChange(Configuration(activity.resources.configuration).apply { orientation = Configuration.ORIENTATION_PORTRAIT })
        assertEquals(View.VISIBLE, binding.relatedContainer.visibility)

        binding.commentInput.setText("Pozdrav iz Beograda")
        binding.fab.performClick()
        // The view model's list reaching one item shows the comment came back. single() below also
        // fails if the server holds any other comment for livestream 1.
        idleUntil { binding.commentsViewModel!!.comments.value?.size == 1 }
        val onServer = (runBlocking { repository.getComments(1, "livestream") } as Result.Success).data
        assertEquals("Pozdrav iz Beograda", onServer.single().content)
    }

    @Test
    fun anotherDeviceWatchingClosesTheStreamWithTheServersMessage() {
        // This is published before open, so the value is in place when the screen starts.
        FirebaseRemoteConfig.getInstance().publish(mapOf("liveCheckDeviceAllowedToConnect" to true))
        // From here the server records this account as watching stream 1 elsewhere.
        server.watchOnAnotherDevice(email, 1)
        val activity = open(1, "MarkoJ uživo iz studija")
        idleUntil { activity.isFinishing }
        // The screen hands on to DisconnectDeviceMsgActivity as it finishes, so the next started
        // intent is read from its shadow.
        val message: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(DisconnectDeviceMsgActivity::class.java.name, message.component!!.className)

        // The message screen is built from the started intent, and its label and button are
        // reached through its binding.
        val screen = Robolectric.buildActivity(DisconnectDeviceMsgActivity::class.java, message).setup().get()
        val label = DataBindingUtil.bind<ButtonLabelBinding>(screen.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        assertEquals("Ovaj prenos već gledate na drugom uređaju.", label.labelView.text.toString())
        label.actionButton.performClick()
        // The button's click closes the message screen.
        assertTrue(screen.isFinishing)
    }
}
