/*
 * Checks what the running YouBoxApplication has set up at start: its data repository is the
 * Repository singleton, ad placement ids resolve through both AdPlacements entry points, and cast
 * support stays off without Play services. It also checks that TopicSubscriber subscribes the four
 * push topics and then unsubscribes them all.
 */
package cubes.youbox

import app.ads2.AdPlacements
import app.ads2.AdPosition
import app.messaging.TopicSubscriber
import com.google.firebase.messaging.FirebaseMessaging
import cubes.youbox.data.source.Repository
import cubes.youbox.testing.AppTestRunner
import cubes.youbox.ui.cast.CastManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** What YouBoxApplication starts. */
@RunWith(AppTestRunner::class)
class StartupServicesTest {

    /**
     * The cast throws ClassCastException unless the runner's application object is a
     * YouBoxApplication.
     */
    private val app = RuntimeEnvironment.getApplication() as YouBoxApplication

    @Test
    fun applicationStartsRepositoryAdsAndLeavesCastOffWithoutPlayServices() {
        assertSame(Repository.getInstance(app), app.dataRepository)
        assertEquals("placement_sticky", AdPlacements.getAdId(AdPosition.Sticky))
        assertEquals("placement_banner_home_3", AdPlacements.instance.getAdId(AdPlacements.AdPosition.BannerHome3))
        assertFalse(YouBoxApplication.gmsAvailable)
        // CastManager must report unavailable and not connected while gmsAvailable is false.
        assertFalse(CastManager.available)
        assertFalse(CastManager.isConnected())
    }

    @Test
    fun topicsAreSubscribedAndUnsubscribed() {
        TopicSubscriber.subscribeToTopics()
        assertEquals(
            setOf("general_android", "new_artist_android", "new_video_android", "livestream_info_android"),
            FirebaseMessaging.getInstance().subscribedTopics
        )
        // The set must be empty afterwards, so unsubscribing removes every topic that subscribing
        // added.
        TopicSubscriber.unsubscribeFromTopics()
        assertTrue(FirebaseMessaging.getInstance().subscribedTopics.isEmpty())
    }
}
