/*
 * Checks that an image picked from the gallery on the edit-profile screen becomes the user's
 * avatar on the server. The nested Gallery provider answers any query with one row whose DATA
 * column holds the queried Uri's path, so a content Uri built from a file's path resolves back to
 * that file. The test writes a small file to the cache directory, taps the avatar, chooses the
 * gallery in the dialog, returns a pick result that points at the file through the provider, then
 * saves and reads the user's photo URL from the server.
 */
package cubes.youbox.ui

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.ProfileEditBinding
import app.signedIn
import com.squareup.picasso.PicassoProvider
import cubes.youbox.R
import cubes.youbox.testing.AppTestRunner
import cubes.youbox.ui.slide_menu.my_account.edit_profile.EditProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Edit profile: the avatar tap asks gallery or camera, and the picked image goes up with the profile. */
@RunWith(AppTestRunner::class)
class ProfileImageTest {

    /** The gallery's side of the pick: a media-store row whose file path is the Uri's path. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        /**
         * Ignores projection, selection, arguments and order: every query returns one row with one
         * column, DATA.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(uri.path)) }
        /**
         * None of the writing calls are used; they do nothing.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun anImagePickedFromTheGalleryBecomesTheAvatar() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // Registered under the authority the picked Uri below uses.
        Robolectric.setupContentProvider(Gallery::class.java, "test.gallery")
        // Granted first, as the screen reads the picked file from storage.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val email = signedIn()
        // The test checks only that a photo URL is set afterwards, not what the image shows.
        val image = File(app.cacheDir, "avatar.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -39)) }

        val activity = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        val form = DataBindingUtil.bind<ProfileEditBinding>(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        form.avatarImage.performClick()
        // Lets the chooser dialog's fragment transaction run, so the dialog can be found by its
        // tag.
        shadowOf(Looper.getMainLooper()).idle()
        val chooser = activity.supportFragmentManager.findFragmentByTag("upload_image") as DialogFragment
        chooser.requireView().findViewById<View>(R.id.gallery)!!.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://test.gallery" + image.path)))

        form.saveButton.performClick()
        // The screen finishes once the save has gone through.
        idleUntil { activity.isFinishing }
        // Read from the server's record of the user rather than from the screen.
        assertTrue(AppTestRunner.server.user(email)!!.photoUrl.isNotEmpty())
    }
}
