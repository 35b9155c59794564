/*
 * Feeds JSON events, in the shape the web player core sends, straight into the view's
 * PlayerEventBridge and checks two consumers of them. VideoPlayerJW maps the events to its
 * Listener callbacks and tracks pause state, position and duration. TimedMetadataTracker takes an
 * HLS playlist and fires each in-playlist tag as a cue once playback time reaches the segment that
 * carries it. Time updates that arrive between onSeek and onSeeked fire no cues.
 */
package cubes.youbox.player

import android.app.Application
import app.metadata.tracker.TimedMetadataTracker
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.hls.HlsManifest
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist
import com.longtailvideo.jwplayer.JWPlayerView
import com.longtailvideo.jwplayer.events.TimedMetadataCue
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents
import cubes.youbox.ui.video.VideoPlayerJW
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import player.config.PlayerConfig

/** Events as the web player core sends them, fed to the PlayerEventBridge that JWPlayerView creates. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerEventsTest {

    private val view = JWPlayerView(RuntimeEnvironment.getApplication(), PlayerConfig.PlayerConfigBuilder().build())
    private val bridge = view.eventBridge

    @Test
    fun jsEventsReachVideoPlayerJwListener() {
        val player = VideoPlayerJW(view)
        val heard = mutableListOf<String>()
        player.setListener(object : VideoPlayerJW.Listener {
            override fun onReady() { heard += "ready" }
            override fun onLoading() { heard += "loading" }
            override fun onPlaying() { heard += "playing" }
            override fun onPaused() { heard += "paused" }
            override fun onEnded() { heard += "ended" }
            override fun onIdle() { heard += "idle" }
            override fun onProgress(progressS: Long, durationS: Long) {}
        })

        bridge.onReady("""{"setupTime":120}""")
        bridge.onBuffer("{}")
        bridge.onPlay("{}")
        // Position 12.5 s is truncated to 12 and duration 60 is kept, both as Long seconds.
        bridge.onTime("""{"position":12.5,"duration":60}""")
        assertFalse(player.isPaused)
        assertEquals(12L, player.currentPosition)
        assertEquals(60L, player.duration)

        bridge.onPause("{}")
        assertTrue(player.isPaused)
        bridge.onComplete("{}")
        bridge.onError("""{"message":"cantPlayVideo"}""")
        // buffer maps to loading, complete to ended and error to idle, so the six callbacks arrive
        // in this order.
        assertEquals(listOf("ready", "loading", "playing", "paused", "ended", "idle"), heard)
    }

    @Test
    fun hlsTagCuesFireWhenPlaybackPassesThem() {
        val tracker = TimedMetadataTracker(bridge)
        val cues = mutableListOf<TimedMetadataCue>()
        tracker.listeners.add(VideoPlayerEvents.OnInPlaylistTimedMetadataListener { cues += it })
        // Two 10-second segments: the DATERANGE tag comes before a.ts and starts at 0, and CUE-OUT
        // comes before b.ts and starts at 10.
        val playlist = HlsMediaPlaylist(listOf("#EXTM3U", "#EXT-X-TARGETDURATION:10",
            "#EXT-X-DATERANGE:ID=\"intro\"", "#EXTINF:10.0,", "a.ts",
            "#EXT-X-CUE-OUT:30", "#EXTINF:10.0,", "b.ts", "#EXT-X-ENDLIST"))
        tracker.a(Timeline.EMPTY, HlsManifest(playlist))

        // Position 5 lies in the first segment, so only the intro cue fires.
        bridge.onTime("""{"position":5,"duration":20}""")
        assertEquals(listOf("#EXT-X-DATERANGE:ID=\"intro\""), cues.map { it.tag })

        // The seek has started and not ended: position 15 is past the cue at 10, yet the count
        // stays at 1.
        bridge.onSeek("""{"position":2,"offset":9}""")
        bridge.onTime("""{"position":15,"duration":20}""")
        assertEquals(1, cues.size)
        bridge.onSeeked("""{"position":11}""")
        // Once the seek ends at 11, the next time update fires the CUE-OUT cue with start 10.0,
        // the start of b.ts.
        bridge.onTime("""{"position":12,"duration":20}""")
        assertEquals(10.0, cues[1].start, 0.0)
        assertEquals("#EXT-X-CUE-OUT:30", cues[1].tag)
    }
}
