package cubes.youbox.player

import android.app.Application
import android.os.Handler
import android.os.Looper
import app.bridge.PlaybackTracker
import app.bridge.StateName
import app.fullscreen.FullscreenHandlerHolder
import app.metadata.tracker.TimedMetadataTracker
import app.player.jsbridge.PlayerEventBridge
import app.player.provider.ProviderSwitcher
import app.player.provider.ProviderType
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.source.hls.HlsManifest
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist
import com.longtailvideo.jwplayer.core.playback.PlaybackController
import com.longtailvideo.jwplayer.core.playback.PlayerJsBridge
import com.longtailvideo.jwplayer.core.r
import com.longtailvideo.jwplayer.player.PlayerManager
import lib.media.player.exoplayer.ExoPlayerInstance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import player.config.PlayerConfig
import java.io.IOException
import java.lang.reflect.Proxy

/**
 * The native provider as the player's creator wires it: a PlaybackController over a PlayerManager,
 * registered in the ProviderSwitcher the web core calls through PlayerJsBridge, reporting to the
 * player core (recorded here) on the ExoPlayer stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NativePlaybackTest {

    private val reports = mutableListOf<String>()
    private val errors = mutableListOf<Exception>()
    private val events = PlayerEventBridge()
    private val tracker = PlaybackTracker(events, PlayerConfig.PlayerConfigBuilder().build())
    private val core = Proxy.newProxyInstance(r::class.java.classLoader, arrayOf(r::class.java)) { _, method, args ->
        reports += method.name + (args?.joinToString(",", "(", ")") ?: "()")
        if (method.name == "m") tracker else null
    } as r
    private val controller = PlaybackController(Handler(Looper.getMainLooper()), PlayerManager(RuntimeEnvironment.getApplication()),
        events, PlayerConfig.PlayerConfigBuilder().build(), FullscreenHandlerHolder(), object : PlaybackController.PlaybackCallbacks {
            override fun onError(exc: Exception) { errors += exc }
            override fun onReady2() {}
            override fun onReset() {}
        }, null, TimedMetadataTracker(events), null)
    private val js: PlayerJsBridge = ProviderSwitcher(ProviderType.PLAYER_PROVIDER).apply {
        registerProvider(ProviderType.PLAYER_PROVIDER, controller)
        setEventListener(core)
    }
    private val hd = Format("1", "video/avc", null, null, 2000000, 1280, 720, 25f, 0, 0, 0)
    private val sd = Format("2", "video/avc", null, null, 800000, 640, 360, 25f, 0, 0, 0)
    private val exo get() = (controller.player as ExoPlayerInstance).exoPlayer

    private fun loadVod() {
        js.load("p1", "https://media.test/v.m3u8", "hls", "{}", "", false, -1f, false, 1f)
        exo.prepare(60000, HlsManifest(HlsMediaPlaylist(listOf("#EXTM3U", "#EXT-X-ENDLIST"))), listOf(listOf(hd, sd), listOf(), listOf()))
    }

    @Test
    fun loadPlayPauseAndSeekDriveTheNativePlayer() {
        loadVod()
        assertEquals("https://media.test/v.m3u8", exo.mediaSource.uri.toString())
        assertEquals(60f, js.durationJS)
        assertTrue(reports.contains("d(p1)"))

        js.play()
        assertTrue(reports.contains("a(p1,${StateName.PLAYING})"))
        val levels = reports.first { it.startsWith("a(p1,[") }
        assertTrue(levels, levels.contains("Auto") && levels.contains("720p") && levels.contains("360p"))
        exo.advance(5000)
        assertEquals(5f, js.positionJS)

        js.seek(30f)
        assertEquals(30000L, exo.currentPosition)
        assertTrue(reports.contains("b(p1,30.0)"))

        events.onPause("{}")
        js.pause()
        assertEquals(false, exo.playWhenReady)
        assertEquals("a(p1,${StateName.PAUSED})", reports.last())
    }

    @Test
    fun fallingBehindTheLiveWindowReloadsInsteadOfFailing() {
        loadVod()
        val first = exo
        exo.setPlayWhenReady(true)
        controller.a(ExoPlaybackException(ExoPlaybackException.TYPE_SOURCE, IOException(BehindLiveWindowException())))
        assertNotSame(first, exo)
        assertTrue(exo.playWhenReady)
        assertEquals(listOf<Exception>(), errors)

        val failure = ExoPlaybackException(ExoPlaybackException.TYPE_SOURCE, IOException("404"))
        controller.a(failure)
        assertEquals(listOf(failure), errors)
        assertEquals("a(p1,$failure)", reports.last())
    }
}
