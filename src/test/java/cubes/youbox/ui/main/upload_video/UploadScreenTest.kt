/*
 * Hosts UploadVideoFragment in a plain activity, fills its form and picks the camera in the source
 * dialog. It then runs the upload service that the upload button starts on a worker thread, so the
 * main thread can press cancel while the upload is still running. The form's view model holds the
 * video path the upload uses and the processing flag the cancel clears. Notifications are read
 * back by id through text(), polled while the worker runs, and then checked together with the
 * server's list of the user's videos.
 */
package cubes.youbox.ui.main.upload_video

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import android.os.Looper
import android.provider.MediaStore
import androidx.databinding.DataBindingUtil
import app.databinding.UploadBinding
import app.signedIn
import app.ui.upload.UploadVideoFragment
import com.google.android.material.chip.Chip
import cubes.youbox.YouBoxApplication
import cubes.youbox.data.model.Result
import cubes.youbox.testing.AppTestRunner
import cubes.youbox.ui.assertReadable
import cubes.youbox.ui.idleUntil
import cubes.youbox.ui.main.upload_video.upload_service.UploadVideoIntentService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import kotlin.concurrent.thread

/** The upload tab: fill the form, upload through the service, cancel while the progress shows. */
@RunWith(AppTestRunner::class)
class UploadScreenTest {

    private val app = RuntimeEnvironment.getApplication() as YouBoxApplication
    private val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Before
    fun logIn() {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        signedIn()
    }

    /**
     * Returns the text of the notification with that id, or null while none is posted or it
     * carries no text.
     */
    private fun text(id: Int): String? =
        shadowOf(notifications).getNotification(id)?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString()

    @Test
    fun uploadShowsItsProgressAndCancelStopsIt() {
        // A 16 MiB file of zeros (16 shl 20 bytes), deleted when the JVM exits.
        val video = File.createTempFile("clip", ".mp4").apply { writeBytes(ByteArray(16 shl 20)); deleteOnExit() }
        // Hosted as MainActivity.showFragment puts it in place (MainActivity's toolbar animation does not run here yet).
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = UploadVideoFragment()
        // commitNow attaches the fragment at once, so requireView works on the next line.
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        val form = DataBindingUtil.bind<UploadBinding>(fragment.requireView())!!
        // The tag chips are added after the form shows; the first one is checked below.
        idleUntil { form.tagsGroup.childCount > 0 }

        form.titleInput.setText("Moj snimak")
        form.linkInput.setText("Beograd")
        form.descriptionInput.setText("Proba")
        (form.tagsGroup.getChildAt(0) as Chip).isChecked = true
        form.cancelButton.performClick() // choose a video
        // Idling lets the dialog opened by the click reach the fragment manager under the tag
        // "upload".
        shadowOf(Looper.getMainLooper()).idle()
        val source = (host.supportFragmentManager.findFragmentByTag("upload") as UploadFromDialog).binding
        assertReadable(source.root, source.galleryButton, source.cameraButton)
        source.cameraButton.performClick()
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, shadowOf(host).nextStartedActivity.action)
        form.mViewModel.videoPath = video.path // as the camera's answer sets it
        form.uploadButton.performClick()

        val intent = shadowOf(app).nextStartedService
        assertEquals(UploadVideoIntentService::class.java.name, intent.component!!.className)
        // Robolectric does not run the service, so it is built from the started intent and
        // onHandleIntent is called by hand.
        val service = Robolectric.buildIntentService(UploadVideoIntentService::class.java, intent).create().get()
        // onHandleIntent blocks until the upload ends, so it runs on its own thread while this
        // thread clicks cancel.
        val worker = thread { service.onHandleIntent(intent) }
        // check throws if the worker ends before the progress text appears, so the loop cannot
        // spin forever.
        while (text(234)?.startsWith("Upload in progress") != true) check(worker.isAlive) // no idling: cancel while it runs
        assertEquals("Video upload", shadowOf(notifications).getNotification(234).extras.getString(Notification.EXTRA_TITLE))

        form.uploadButton.performClick() // its label is "cancel" now
        // join waits for onHandleIntent to return after the cancel.
        worker.join()
        idleUntil { !form.mViewModel.processing.get() }
        assertEquals("Video upload canceled.", text(235))
        assertTrue(shadowOf(service).isForegroundStopped)
        // The server lists no video for the user, so the cancelled upload left nothing behind.
        assertEquals(emptyList<Any>(), (runBlocking { app.dataRepository.getMyVideos() } as Result.Success).data)
    }
}
