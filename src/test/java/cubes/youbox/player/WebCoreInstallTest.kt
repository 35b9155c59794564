package cubes.youbox.player

import android.app.Application
import android.os.Looper
import com.longtailvideo.jwplayer.JWPlayerView
import com.longtailvideo.jwplayer.core.cache.CoreManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPausedAsyncTask
import player.config.PlayerConfig

/**
 * The web core's install and update as a new JWPlayerView starts them through CoreManager, with the
 * CDN host (youbox.player.cdn, set by the build) on a local port where nothing listens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebCoreInstallTest {

    @Test
    fun anUnreachableCdnReportsTheUpdateErrorToThePlayer() {
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        CoreManager.instance = null
        val view = JWPlayerView(RuntimeEnvironment.getApplication(), PlayerConfig.PlayerConfigBuilder().build())
        val errors = mutableListOf<String>()
        view.addOnErrorListener { errors += it.message }
        shadowOf(Looper.getMainLooper()).idle()

        // Installed from the app's assets, then the manifest fetch failed: the player hears why.
        assertEquals(listOf("Check your connection and try again."), errors)
    }
}
