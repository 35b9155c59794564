package cubes.youbox

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.ads2.AdPlacements
import app.ads2.AdPosition
import app.messaging.TopicSubscriber
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.firebase.messaging.FirebaseMessaging
import cubes.youbox.ui.cast.CastManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** What YouBoxApplication starts, apart from the data layer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartupServicesTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun adPlacementsGiveOneIdPerPosition() {
        AdPlacements.instance.setup(app)
        assertEquals("placement_sticky", AdPlacements.getAdId(AdPosition.Sticky))
        assertEquals("placement_banner_home_3", AdPlacements.instance.getAdId(AdPlacements.AdPosition.BannerHome3))
    }

    @Test
    fun topicsAreSubscribedAndUnsubscribed() {
        TopicSubscriber.subscribeToTopics()
        assertEquals(
            setOf("general_android", "new_artist_android", "new_video_android", "livestream_info_android"),
            FirebaseMessaging.getInstance().subscribedTopics
        )
        TopicSubscriber.unsubscribeFromTopics()
        assertTrue(FirebaseMessaging.getInstance().subscribedTopics.isEmpty())
        assertFalse(FirebaseMessaging.getInstance().subscribeToTopic("no spaces").isSuccessful)
    }

    @Test
    fun castIsOffWithoutPlayServices() {
        CastManager.init(app)
        assertFalse(CastManager.available)
        assertFalse(CastManager.isConnected())
    }

    @Test
    fun castSessionRecordsWhatItWasSent() {
        val castContext = CastContext.getSharedInstance(app)
        assertEquals("cubes.youbox.ui.video.VideoActivity",
            castContext.castOptions.castMediaOptions.notificationOptions.targetActivityClassName)
        val client = castContext.sessionManager.startSession().remoteMediaClient
        val states = mutableListOf<Int>()
        client.registerCallback(object : RemoteMediaClient.Callback() {
            override fun onStatusUpdated() { states.add(client.mediaStatus.playerState) }
        })
        val progress = mutableListOf<Long>()
        client.addProgressListener({ p, _ -> progress.add(p) }, 1_000)

        client.load(
            com.google.android.gms.cast.MediaInfo.Builder("https://v.example/a.m3u8").build(),
            com.google.android.gms.cast.MediaLoadOptions.Builder().setPlayPosition(5_000).build()
        )
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        client.pause()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("load", "pause"), client.requests)
        assertEquals(listOf(MediaStatus.PLAYER_STATE_PLAYING, MediaStatus.PLAYER_STATE_PAUSED), states)
        assertEquals(listOf(6_000L, 7_000L), progress)
        assertEquals(7_000L, client.approximateStreamPosition)
        castContext.sessionManager.endCurrentSession(true)
        assertFalse(castContext.sessionManager.currentCastSession?.isConnected == true)
    }
}
