/*
 * Checks the my-account rows' navigation, and that a paid top-up started from Payments ends with
 * the new credit on that screen. The top-up test taps through to TopUpActivity and, instead of
 * driving the card page, pays from the test: it has the shared server approve the next payment,
 * asks the repository for a top-up of 10, confirms on that payment page, and hands Payments an OK
 * result for the intent it started. awaitUntil then waits for the credit to show.
 */
package cubes.youbox.ui

import android.app.Activity
import android.view.View
import app.awaitUntil
import app.databinding.TopUpFragmentBindingImpl
import app.repository
import app.signedIn
import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import com.squareup.picasso.PicassoProvider
import cubes.youbox.R
import cubes.youbox.data.model.Result
import cubes.youbox.testing.AppTestRunner
import cubes.youbox.ui.slide_menu.my_account.MyAccountActivity
import cubes.youbox.ui.slide_menu.my_account.change_password.ChangePasswordActivity
import cubes.youbox.ui.slide_menu.my_account.edit_profile.EditProfileActivity
import cubes.youbox.ui.slide_menu.my_account.payments.PaymentsActivity
import cubes.youbox.ui.slide_menu.my_account.payments.top_up.TopUpActivity
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class PaymentScreensTest {

    /**
     * The server AppTestRunner started once for all tests; approveNextPayment changes what it does
     * for the next payment.
     */
    private val server = AppTestRunner.server

    @Before
    fun picasso() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    /**
     * Clicks the view and returns the class of the activity it started; each call takes the next
     * started activity, so the checks do not see each other's.
     */
    private fun opens(from: Activity, id: Int): String {
        from.findViewById<View>(id)!!.performClick()
        return shadowOf(from).nextStartedActivity.component!!.className
    }

    @Test
    fun myAccountRowsOpenTheirScreens() {
        signedIn()
        val account = Robolectric.buildActivity(MyAccountActivity::class.java).setup().get()
        assertEquals(EditProfileActivity::class.java.name, opens(account, R.id.editProfile))
        assertEquals(ChangePasswordActivity::class.java.name, opens(account, R.id.password))
        assertEquals(PaymentsActivity::class.java.name, opens(account, R.id.payments))
    }

    @Test
    fun paidTopUpStartedFromPaymentsShowsTheNewCredit() {
        signedIn()
        val payments = Robolectric.buildActivity(PaymentsActivity::class.java).setup().get()
        // The Payments screen's content root binds as the top-up fragment layout, whose title
        // starts the top-up.
        val binding = DataBindingUtil.bind<TopUpFragmentBindingImpl>(payments.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        binding.titleView.performClick()
        val started = shadowOf(payments).nextStartedActivityForResult
        assertEquals(TopUpActivity::class.java.name, started.intent.component!!.className)
        // The result handed back below goes to the request Payments started here.
        assertEquals(321, started.requestCode)

        // The card page pays as TopUpScreensTest shows; here only its outcome comes back to Payments.
        server.approveNextPayment()
        // The cast fails the test if the server refuses the top-up; ccs_redirect_url is the
        // payment page's address.
        val page = (runBlocking { repository().topUp(10) } as Result.Success).data.ccs_redirect_url
        // An empty form post to the page's confirm address completes the payment on the server;
        // the response is closed to free its connection.
        OkHttpClient().newCall(Request.Builder().url("$page/confirm").post(FormBody.Builder().build()).build()).execute().close()
        // TopUpActivity's OK result, with no data, as Payments receives it when the top-up screen
        // closes.
        shadowOf(payments).receiveResult(started.intent, Activity.RESULT_OK, null)
        // Only the leading digits are checked, so whatever formatting follows the amount does not
        // matter.
        awaitUntil { binding.userCredit.text.toString().startsWith("10") }
    }
}
