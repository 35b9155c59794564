/*
 * Checks that the live screen's media notification reopens that screen as it was opened. The test
 * starts the live screen with an id and three string extras, takes the service start the screen
 * asked for, runs MediaService through create and startCommand, and reads the content intent of
 * its foreground notification. That intent must name the live screen and carry the same four
 * extras.
 */
package cubes.youbox.ui

import android.content.Intent
import app.signedIn
import com.squareup.picasso.PicassoProvider
import cubes.youbox.testing.AppTestRunner
import cubes.youbox.ui.background_service.MediaService
import cubes.youbox.ui.skip_to_live.LiveVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A live screen's media notification reopens that screen with the extras it reads. */
@RunWith(AppTestRunner::class)
class NotificationIntentsTest {

    @Test
    fun theLiveNotificationReopensTheLiveScreenWithItsExtras() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        signedIn()
        val screen = Intent(app, LiveVideoActivity::class.java).putExtra("id", 7).putExtra("title", "Koncert")
            .putExtra("url_iframe", "<iframe src=\"https://player.example/7\"></iframe>").putExtra("image", "/images/7.jpg")
        // The screen's request to start MediaService is only recorded, not run; it is picked up
        // below.
        Robolectric.buildActivity(LiveVideoActivity::class.java, screen).setup()

        // startCommand(0, 1) delivers the recorded intent with flags 0 and start id 1, which makes
        // the service post its foreground notification.
        val service = Robolectric.buildService(MediaService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1).get()
        // savedIntent is the intent held inside the notification's PendingIntent, the one a tap
        // would send.
        val tap = shadowOf(shadowOf(service).lastForegroundNotification.contentIntent).savedIntent
        assertEquals(LiveVideoActivity::class.java.name, tap.component!!.className)
        assertEquals(7, tap.getIntExtra("id", 0))
        // Compared with the extras the screen was opened with, so the test holds if those values
        // change.
        listOf("title", "url_iframe", "image").forEach { assertEquals(screen.getStringExtra(it), tap.getStringExtra(it)) }
    }
}
