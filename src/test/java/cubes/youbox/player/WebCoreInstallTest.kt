package cubes.youbox.player

import android.app.Application
import android.os.Looper
import app.player.jsbridge.PlayerEventBridge
import app.player.tag.TagEntry
import com.longtailvideo.jwplayer.core.cache.CoreInstaller
import com.longtailvideo.jwplayer.core.cache.CoreManager
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPausedAsyncTask
import java.lang.ref.WeakReference
import java.net.ServerSocket

/**
 * The web core's install and daily update as CoreManager runs them for its registered players, with
 * the CDN host (youbox.player.cdn) on a local port where nothing listens. No PlayerBridge is
 * registered: the error reaches the player's event bridge and the update listener.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebCoreInstallTest {

    @After
    fun tearDown() {
        System.clearProperty("youbox.player.cdn")
    }

    @Test
    fun anUnreachableCdnReportsTheUpdateErrorToThePlayer() {
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("youbox.player.cdn", "http://127.0.0.1:$port")
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        val app = RuntimeEnvironment.getApplication()
        val manager = CoreManager(app, "3.20.0")
        val events = PlayerEventBridge()
        val errors = mutableListOf<String>()
        val onError = VideoPlayerEvents.OnErrorListener { errors += it.message }
        events.a(onError)
        val updates = mutableListOf<String>()
        val onUpdate = object : CoreManager.UpdateListener {
            override fun onUpdateStarted(flags: Byte) { updates += "started $flags" }
            override fun onUpdateError(error: TagEntry) { updates += "error ${error.index}" }
        }
        manager.playerListeners.add(WeakReference(events))
        manager.updateListeners.add(WeakReference(onUpdate))

        CoreInstaller(app, manager.coreDir, manager.sdkVersion, manager).execute()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("Check your connection and try again."), errors)
        // Installed from the app's assets (flag 1), then the manifest fetch (flag 2) failed and the
        // players go on with the files they have.
        assertEquals(listOf("error 1", "started 3"), updates)
    }
}
