/*
 * Checks both entry points of YouBoxFirebaseMessagingService, built through Robolectric. A data
 * message must post exactly one notification whose title comes from the message's title field.
 * Tapping that notification must open SplashScreenActivity with the from_notification flag set. A
 * new push token must reach the server's record of a logged-in user; since that upload completes
 * off the test thread, the test polls for it for up to five seconds.
 */
package cubes.youbox.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import cubes.youbox.YouBoxApplication
import cubes.youbox.testing.AppTestRunner
import cubes.youbox.ui.splash_screen.SplashScreenActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class PushNotificationTest {

    private val app = RuntimeEnvironment.getApplication() as YouBoxApplication
    private val service = Robolectric.buildService(YouBoxFirebaseMessagingService::class.java).create().get()

    @Test
    fun messagePostsANotificationThatOpensTheSplash() {
        service.onMessageReceived(
            RemoteMessage.Builder("youbox").addData("title", "Novi koncert").addData("body", "Uživo u 20h")
                .addData("type", "livestream").addData("type_id", "3").build()
        )
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails if the message posted no notification or more than one.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Novi koncert", notification.extras.getString(Notification.EXTRA_TITLE))
        // The shadow exposes the Intent saved in the PendingIntent, so its target and extras can
        // be checked without sending it.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashScreenActivity::class.java.name, opens.component!!.className)
        assertTrue(opens.getBooleanExtra("from_notification", false))
    }

    @Test
    fun newTokenReachesTheServer() {
        // The test logs in first, so the token has an account to be attached to.
        runBlocking { app.dataRepository.login("vesna@youbox.test", "vesna12345") }
        // nanoTime makes the token unique, so a token left over from an earlier run cannot satisfy
        // the check.
        val token = "token-${System.nanoTime()}"
        service.onNewToken(token)
        val deadline = System.currentTimeMillis() + 5000
        // Polls every 20 ms until the token appears or the deadline passes. The assert that
        // follows reports the failure on timeout.
        while (token !in AppTestRunner.server.user("vesna@youbox.test")!!.pushTokens && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(token in AppTestRunner.server.user("vesna@youbox.test")!!.pushTokens)
    }
}
