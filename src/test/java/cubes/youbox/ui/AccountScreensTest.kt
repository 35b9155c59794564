/*
 * Drives the account screens against the shared test server, with a user signed in before each
 * test. Each test builds an activity with Robolectric, binds its root view to the layout's
 * generated binding, acts on the widgets and waits with idleUntil for the screen's outcome to post
 * back. The password tests check the server too, by logging in through the repository with
 * whichever password should now work. The settings test reads the topics FirebaseMessaging holds,
 * and the feedback test checks only the toolbar caption and back arrow.
 */
package cubes.youbox.ui

import android.app.Activity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.FormBinding
import app.databinding.PlaySettingsBinding
import app.databinding.ToolbarHostBinding
import app.signedIn
import com.google.firebase.messaging.FirebaseMessaging
import cubes.youbox.R
import cubes.youbox.data.model.Result
import cubes.youbox.data.source.Repository
import cubes.youbox.testing.AppTestRunner
import cubes.youbox.ui.slide_menu.app_settings.AppSettingsActivity
import cubes.youbox.ui.slide_menu.feedback.LeaveFeedbackActivity
import cubes.youbox.ui.slide_menu.my_account.change_password.ChangePasswordActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class AccountScreensTest {

    /**
     * Used to log in directly, outside the screens, to see what the server now accepts.
     */
    private lateinit var repository: Repository
    private lateinit var email: String

    @Before
    fun logIn() {
        // The screens bind through app.base.DataBinderMapperImpl, which joins the build with the upload screens.
        repository = Repository.getInstance(RuntimeEnvironment.getApplication())
        // The address signedIn returns; its password is secret1, which both password tests rely
        // on.
        email = signedIn()
    }

    /**
     * Binds the first child of the content frame, the view the activity set as its content; the
     * caller's type must match that layout, and the !! fails the test if there is no such view or
     * binding.
     */
    private fun <T : ViewDataBinding> bindingOf(activity: Activity): T =
        DataBindingUtil.bind(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

    /** The screens call the server off the main thread; the main looper runs what they post back. */
    @Test
    fun changePasswordSendsTheNewPasswordAndCloses() {
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        val form = bindingOf<FormBinding>(activity)
        // The secondary field takes the current password, and the main and tertiary fields take
        // the new one twice.
        form.secondaryInputField.setText("secret1")
        form.inputField.setText("secret2")
        form.tertiaryInputField.setText("secret2")
        form.submitButton.performClick()
        // Returns as soon as the screen finishes, or fails after about five seconds.
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        // Logging in with the new password shows the server stored it, not only that the screen
        // closed.
        assertTrue(runBlocking { repository.login(email, "secret2") } is Result.Success)
    }

    @Test
    fun changePasswordWithAWrongOldPasswordShowsTheServerMessageAndStays() {
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        val form = bindingOf<FormBinding>(activity)
        form.secondaryInputField.setText("wrong-one")
        form.inputField.setText("secret2")
        form.tertiaryInputField.setText("secret2")
        // Cleared first so the wait below can only end on the toast this click raises.
        ShadowToast.reset()
        form.submitButton.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertFalse(ShadowToast.getTextOfLatestToast().isNullOrEmpty())
        assertFalse(activity.isFinishing)
        // The old password still works, so the rejected request changed nothing on the server.
        assertTrue(runBlocking { repository.login(email, "secret1") } is Result.Success)
    }

    @Test
    fun notificationsSwitchUnsubscribesAndSubscribesTheTopics() {
        val activity = Robolectric.buildActivity(AppSettingsActivity::class.java).setup().get()
        val settings = bindingOf<PlaySettingsBinding>(activity)
        // A lambda, so each call reads the topics as they are at that moment.
        val topics = { FirebaseMessaging.getInstance().subscribedTopics }
        // Off and then on makes the switch report a change to on even if it starts checked.
        settings.notificationsSwitch.isChecked = false
        settings.notificationsSwitch.isChecked = true
        // A condition that is already true runs the main looper once and returns.
        idleUntil { true }
        val subscribed = topics()
        assertTrue(subscribed.isNotEmpty())
        settings.notificationsSwitch.isChecked = false
        idleUntil { true }
        // Turning notifications off must drop every topic that turning them on had added.
        assertTrue(topics().none { it in subscribed })
    }

    @Test
    fun leaveFeedbackShowsTheContactPageAndItsBackArrowCloses() {
        val activity = Robolectric.buildActivity(LeaveFeedbackActivity::class.java).setup().get()
        val toolbar = bindingOf<ToolbarHostBinding>(activity).toolbarBinding
        assertEquals(activity.getString(R.string.contact_us), toolbar.caption.text.toString())
        // The toolbar's image acts as the back arrow; it finishes the screen at once, with no
        // looper to run.
        toolbar.image.performClick()
        assertTrue(activity.isFinishing)
    }
}
