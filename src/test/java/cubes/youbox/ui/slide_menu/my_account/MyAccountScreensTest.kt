/*
 * Signs in, waits for the account header to show the email, and follows the header's click to
 * EditProfileActivity, which is built from the started intent. The edit form is filled through its
 * binding and saved. Once that screen finishes, the runner's server record for the email is
 * checked.
 */
package cubes.youbox.ui.slide_menu.my_account

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ProfileEditBinding
import app.databinding.ScreenHeaderBinding
import app.signedIn
import cubes.youbox.YouBoxApplication
import cubes.youbox.testing.AppTestRunner
import cubes.youbox.ui.idleUntil
import cubes.youbox.ui.slide_menu.my_account.edit_profile.EditProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** My account shows the profile and opens edit profile, which saves the fields and the birth date. */
@RunWith(AppTestRunner::class)
class MyAccountScreensTest {

    private val app = RuntimeEnvironment.getApplication() as YouBoxApplication

    @Test
    fun editProfileSavesTheFieldsAndBirthDate() {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        val email = signedIn()
        val account = Robolectric.buildActivity(MyAccountActivity::class.java).setup().get()
        val profile = DataBindingUtil.bind<ScreenHeaderBinding>(account.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        // signedIn returns the email that the header is expected to show.
        idleUntil { profile.headerTitle.text.toString() == email }
        profile.headerLayout.performClick()
        val opened = shadowOf(account).nextStartedActivity
        assertEquals(EditProfileActivity::class.java.name, opened.component!!.className)

        val edit = Robolectric.buildActivity(EditProfileActivity::class.java, opened).setup().get()
        val form = DataBindingUtil.bind<ProfileEditBinding>(edit.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        // The user name field starts as the part of the email before '@'.
        idleUntil { form.emailInput.text.toString() == email.substringBefore('@') }
        form.emailInput.setText("${email.substringBefore('@')}2") // the user name field
        form.nameInput.setText("9"); form.phoneInput.setText("5"); form.bioInput.setText("2001") // day, month, year
        form.saveButton.performClick()
        idleUntil { edit.isFinishing }
        assertEquals("${email.substringBefore('@')}2", AppTestRunner.server.user(email)!!.username)
        // Day 9, month 5 and year 2001 are saved as "2001-05-09", with the year first and the
        // month and day padded to two digits.
        assertEquals("2001-05-09", AppTestRunner.server.user(email)!!.birthdate)
    }
}
