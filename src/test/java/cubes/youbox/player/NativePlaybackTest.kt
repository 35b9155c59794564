/*
 * Drives the native playback provider that JWPlayerView registers on its WebView, calling it
 * through PlayerJsBridge as page script would. Each check reads back the JavaScript the provider
 * last evaluated. licensedVod first passes the core bridge its ready, licence and setup-complete
 * calls. It then loads an HLS URL and prepares ExoPlayer with a 60-second ended playlist and one
 * 720p video format, so each test starts from a loaded, licensed item. The controller is reached
 * through ProviderSwitcher, and exo is re-read on every access because a reload replaces the
 * player.
 */
package cubes.youbox.player

import android.app.Application
import app.player.provider.ProviderSwitcher
import app.player.provider.ProviderType
import app.player.sdk.bridge.js.JsEventBridge
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.source.hls.HlsManifest
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.longtailvideo.jwplayer.JWPlayerView
import com.longtailvideo.jwplayer.core.playback.PlaybackController
import com.longtailvideo.jwplayer.core.playback.PlayerJsBridge
import lib.media.player.exoplayer.ExoPlayerInstance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import player.config.PlayerConfig

/**
 * The native provider JWPlayerView hands to the page ("NativeProvider"), driven through
 * PlayerJsBridge as the web player core would, once the core has handed in the licence; what the
 * provider reports reaches the web player as provider events. The ExoPlayer stand-in plays the media.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NativePlaybackTest {

    private val view = JWPlayerView(RuntimeEnvironment.getApplication(), PlayerConfig.PlayerConfigBuilder().build())
    private val web = shadowOf(view.webView)
    private val js = web.getJavascriptInterface("NativeProvider") as PlayerJsBridge
    private val controller = (js as ProviderSwitcher).getProvider(ProviderType.PLAYER_PROVIDER) as PlaybackController
    /**
     * This is a getter, not a stored value: after a reload the controller holds a new player, and
     * the live-window test compares the old and new instances.
     */
    private val exo get() = (controller.player as ExoPlayerInstance).exoPlayer

    private fun licensedVod() {
        (web.getJavascriptInterface("PlayerCore") as JsEventBridge).run {
            // Ready, licence, then setup complete is the order the core reports them. Nothing is
            // evaluated before the licence arrives, as PlayerBridgeTest shows.
            onPlayerReady("")
            onLicense("""{"edition":"ENTERPRISE","key":"handed-in-by-the-core","expiration":0}""")
            onSetupComplete()
        }
        // "p1" is the provider id that every dispatched provider event carries.
        js.load("p1", "https://media.test/v.m3u8", "hls", "{}", "", false, -1f, false, 1f)
        // A duration of 60000 ms gives durationJS 60. The video format sits in the first track
        // list, and the other two lists are empty.
        exo.prepare(60000, HlsManifest(HlsMediaPlaylist(listOf("#EXTM3U", "#EXT-X-ENDLIST"))),
            listOf(listOf(Format("1", "video/avc", null, null, 2000000, 1280, 720, 25f, 0, 0, 0)), listOf(), listOf()))
    }

    @Test
    fun loadPlayPauseAndSeekDriveTheNativePlayer() {
        licensedVod()
        assertEquals("https://media.test/v.m3u8", exo.mediaSource.uri.toString())
        // Duration is reported in seconds, so 60000 ms becomes 60f.
        assertEquals(60f, js.durationJS)
        assertEquals("providerEvents.dispatch('itemLoaded', 'p1');", web.lastEvaluatedJavascript)

        js.play()
        assertEquals("providerEvents.dispatch('stateChange', 'p1', 'states.PLAYING');", web.lastEvaluatedJavascript)
        // Advancing the player's clock by 5000 ms moves positionJS to 5 seconds.
        exo.advance(5000)
        assertEquals(5f, js.positionJS)

        // A seek to 30 seconds must be reflected by positionJS right away.
        js.seek(30f)
        assertEquals(30f, js.positionJS)

        (web.getJavascriptInterface("PlayerEvents") as app.player.jsbridge.PlayerEventBridge).onPause("{}")
        js.pause()
        assertFalse(exo.playWhenReady)
        assertEquals("providerEvents.dispatch('stateChange', 'p1', 'states.PAUSED');", web.lastEvaluatedJavascript)
    }

    @Test
    fun fallingBehindTheLiveWindowReloadsInsteadOfFailing() {
        licensedVod()
        val first = exo
        // A BehindLiveWindowException source error must yield a new player instance that is set to
        // play, with no 'error' event dispatched. The assert messages print the last script if a
        // check fails.
        controller.a(ExoPlaybackException(ExoPlaybackException.TYPE_SOURCE, BehindLiveWindowException()))
        assertNotSame(first, exo)
        assertTrue(exo.playWhenReady)
        assertFalse(web.lastEvaluatedJavascript, web.lastEvaluatedJavascript.contains("'error'"))

        // A 404 response, by contrast, must surface as a cantPlayVideo error event for p1.
        controller.a(ExoPlaybackException(ExoPlaybackException.TYPE_SOURCE, HttpDataSource.InvalidResponseCodeException(404)))
        assertTrue(web.lastEvaluatedJavascript, web.lastEvaluatedJavascript.startsWith("providerEvents.dispatch('error', 'p1', 'cantPlayVideo'"))
    }
}
