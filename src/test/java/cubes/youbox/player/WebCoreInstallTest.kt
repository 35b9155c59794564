package cubes.youbox.player

import android.app.Application
import android.os.Looper
import android.webkit.WebView
import com.longtailvideo.jwplayer.JWPlayerView
import com.longtailvideo.jwplayer.core.cache.CoreManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPausedAsyncTask
import player.config.PlayerConfig
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/**
 * The web core's install and update as a new JWPlayerView starts them through CoreManager, with the
 * CDN host (youbox.player.cdn, set by the build) on a local port where nothing listens, or on the
 * test's own CDN.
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

    @Test
    fun theCdnsFilesGoIntoTheInstalledContainerPage() {
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        CoreManager.instance = null
        val cdn = MockWebServer()
        cdn.start(InetAddress.getByName("127.0.0.1"), 0)
        val host = "http://127.0.0.1:${cdn.port}"
        // The installed container page is kept; the script and the stylesheet come from the CDN.
        cdn.enqueue(MockResponse().setBody("# core\njwplayer_container.html\n$host/jwplayer.js\n$host/core.css\n"))
        cdn.enqueue(MockResponse().setBody("var loaded = true;"))
        cdn.enqueue(MockResponse().setBody("body {}"))
        val previous = System.setProperty("youbox.player.cdn", host)
        try {
            val view = JWPlayerView(RuntimeEnvironment.getApplication(), PlayerConfig.PlayerConfigBuilder().build())
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals("/android/3.12.0+0/manifest", cdn.takeRequest(5, TimeUnit.SECONDS)?.path)
            val page = shadowOf(view.getChildAt(0) as WebView).lastLoadDataWithBaseURL.data
            val head = page.substringAfter("<head>").substringBefore("</head>")
            assertTrue(page, head.contains("<script type=\"text/javascript\" src=\"jwplayer.js\"></script>"))
            assertTrue(page, head.contains("<link rel=\"stylesheet\" type=\"text/css\" href=\"css/core.css\" />"))
            assertTrue(page, head.contains("<script>jwplayer.key='") && head.contains("<script>analyticsValues={"))
            assertTrue(page, page.substringAfter("</head>").contains("<body>"))
        } finally {
            if (previous == null) System.clearProperty("youbox.player.cdn") else System.setProperty("youbox.player.cdn", previous)
            cdn.shutdown()
        }
    }
}
