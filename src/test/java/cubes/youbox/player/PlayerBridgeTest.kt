/*
 * Tests VideoPlayerJW on top of a JWPlayerView, feeding the core, events and native provider
 * objects that the view registers on its WebView, and reading back the last script the view
 * evaluated. The setup script is held back until a licence arrives, and play follows only
 * onSetupComplete. A setup with advertising is not run under a FREE edition. Commands from
 * VideoPlayerJW go out as playerInstance calls, and state reaches its listener through the
 * PlayerEvents bridge. ID3 metadata rendered by ExoPlayer reaches the registered OnMetaListener.
 */
package cubes.youbox.player

import android.app.Application
import android.os.Looper
import app.player.jsbridge.PlayerEventBridge
import app.player.provider.ProviderSwitcher
import app.player.provider.ProviderType
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame
import com.google.android.exoplayer2.source.hls.HlsManifest
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist
import com.longtailvideo.jwplayer.core.playback.PlaybackController
import com.longtailvideo.jwplayer.events.MetaEvent
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents
import lib.media.player.exoplayer.ExoPlayerInstance
import app.player.sdk.bridge.js.JsEventBridge
import com.longtailvideo.jwplayer.JWPlayerView
import cubes.youbox.ui.video.VideoPlayerJW
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import player.config.PlayerConfig

/**
 * The player as PlayerService makes it, driven the way the web player core would drive it: through
 * the objects JWPlayerView hands to the page's JavaScript.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerBridgeTest {

    private val view = JWPlayerView(RuntimeEnvironment.getApplication(), PlayerConfig.PlayerConfigBuilder().build())
    private val web = shadowOf(view.webView)
    private val core = web.getJavascriptInterface("PlayerCore") as JsEventBridge
    private val events = web.getJavascriptInterface("PlayerEvents") as PlayerEventBridge
    /**
     * JUnit creates a new test instance for every test, so each test gets its own view, bridges
     * and player.
     */
    private val player = VideoPlayerJW(view)

    /**
     * Licence, then setup complete, the order the core reports them. Call this after
     * onPlayerReady.
     */
    private fun licensed() {
        core.onLicense("""{"edition":"ENTERPRISE","key":"handed-in-by-the-core","expiration":0}""")
        core.onSetupComplete()
    }

    @Test
    fun setupAndPlayWaitForTheLicence() {
        // Autoplay is requested before the core is ready; nothing may run until the licence
        // arrives.
        player.prepare("https://media.test/v.m3u8", autoPlay = true)
        core.onPlayerReady("")
        // Idling the main looper flushes posted work, so a null script here also shows that
        // nothing was queued on the looper.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(web.lastEvaluatedJavascript)

        core.onLicense("""{"edition":"ENTERPRISE","key":"handed-in-by-the-core","expiration":0}""")
        // The setup script embeds the URL passed to prepare.
        assertTrue(web.lastEvaluatedJavascript.startsWith("playerInstance.setup({"))
        assertTrue(web.lastEvaluatedJavascript.contains("v.m3u8"))

        core.onSetupComplete()
        // Because autoPlay was true, setup complete is followed by a play call.
        assertEquals("playerInstance.play();", web.lastEvaluatedJavascript)
    }

    @Test
    fun aSetupWithAdsIsNotRunUnderAnEditionWithoutAds() {
        val withAds = JWPlayerView(RuntimeEnvironment.getApplication(), PlayerConfig.parseJson(
            """{"file":"https://media.test/v.m3u8","advertising":{"client":"vast","tag":"https://ads.test/vast.xml"}}"""))
        val adsWeb = shadowOf(withAds.webView)
        (adsWeb.getJavascriptInterface("PlayerCore") as JsEventBridge).run {
            onPlayerReady("")
            // Under a FREE licence, a config with an advertising block gets no setup script at
            // all.
            onLicense("""{"edition":"FREE","key":"k","expiration":0}""")
        }
        assertNull(adsWeb.lastEvaluatedJavascript)
    }

    @Test
    fun pauseGoesToTheWebPlayerAndItsAnswerReachesTheListener() {
        val heard = mutableListOf<String>()
        player.setListener(object : VideoPlayerJW.Listener {
            override fun onReady() {}
            override fun onLoading() {}
            override fun onPlaying() { heard += "playing" }
            override fun onPaused() { heard += "paused" }
            override fun onEnded() {}
            override fun onIdle() {}
            override fun onProgress(progressS: Long, durationS: Long) {}
        })
        core.onPlayerReady("")
        licensed()

        player.pause()
        // pause only sends a script. The listener's "paused" comes from the onPause event that
        // follows.
        assertEquals("playerInstance.pause();", web.lastEvaluatedJavascript)
        events.onPause("""{"oldstate":"playing"}""")
        assertTrue(player.isPaused)
        player.seekTo(42)
        // The seek position in seconds is written as a float, so 42 becomes 42.0.
        assertEquals("playerInstance.seek(42.0);", web.lastEvaluatedJavascript)
        // Only "paused" is heard, because no play event was ever sent.
        assertEquals(listOf("paused"), heard)
    }

    @Test
    fun id3FramesOfTheNativeStreamReachTheMetaListeners() {
        val metas = mutableListOf<MetaEvent>()
        // Every MetaEvent passed to this listener is collected in metas.
        events.a(VideoPlayerEvents.OnMetaListener { metas += it })
        val provider = web.getJavascriptInterface("NativeProvider") as ProviderSwitcher
        provider.load("p1", "https://media.test/v.m3u8", "hls", "{}", "", false, -1f, false, 1f)
        // After load, the ExoPlayer is reached through the provider's PlaybackController.
        val exo = ((provider.getProvider(ProviderType.PLAYER_PROVIDER) as PlaybackController).player as ExoPlayerInstance).exoPlayer
        exo.prepare(60000, HlsManifest(HlsMediaPlaylist(listOf("#EXTM3U", "#EXT-X-ENDLIST"))),
            listOf(listOf(Format("1", "video/avc", null, null, 800000, 640, 360, 25f, 0, 0, 0)), listOf(), listOf()))
        provider.play()

        // One TIT2 text frame with the value Intro. Exactly one event holding exactly that frame
        // must arrive.
        exo.render(emptyList(), Metadata(TextInformationFrame("TIT2", null, "Intro")))
        val frame = metas.single().metadata.id3Metadata.single() as TextInformationFrame
        assertEquals("Intro", frame.value)
    }
}
