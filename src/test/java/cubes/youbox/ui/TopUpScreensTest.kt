/*
 * Tests the two-step top-up and its card page under Robolectric. openCardPage types an amount in
 * step 1, moves on to step 2 and submits. It then builds TopUpWebViewActivity from the intent that
 * the top-up screen started for a result. payOnCardPage acts as the browser on the server's card
 * page with redirects turned off and returns where the page sends it. navigate then gives that URL
 * to the web view's client as a main-frame redirect. The tests check that step 2 survives
 * recreation, that an unapproved payment leaves 0 credit and the screen open, and that an approved
 * one credits 10 and finishes with RESULT_OK.
 */
package cubes.youbox.ui

import android.app.Activity
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.payments.top_up.viewmodel.TopupStep1Fragment
import app.payments.top_up.viewmodel.TopupStep2Fragment
import app.signedIn
import cubes.youbox.testing.AppTestRunner
import cubes.youbox.ui.slide_menu.my_account.payments.top_up.TopUpActivity
import cubes.youbox.ui.slide_menu.my_account.payments.top_up.TopUpWebViewActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class TopUpScreensTest {

    private val server = AppTestRunner.server
    /**
     * Set before each test by logIn; server.credit looks the user up by it.
     */
    private lateinit var email: String

    @Before
    fun logIn() {
        email = signedIn()
    }

    /** Steps 1 and 2 of the top-up, then the card page screen the app opens. */
    private fun openCardPage(amount: String): TopUpWebViewActivity {
        val topUp = Robolectric.buildActivity(TopUpActivity::class.java).setup().get()
        val step1 = topUp.supportFragmentManager.fragments.single() as TopupStep1Fragment
        step1.binding.amountInput.setText(amount)
        step1.binding.nextButton.performClick()
        // Step 2 is added only after the click's work posts back, so it is polled for.
        idleUntil { topUp.supportFragmentManager.fragments.any { it is TopupStep2Fragment } }
        val step2 = topUp.supportFragmentManager.fragments.single { it is TopupStep2Fragment } as TopupStep2Fragment
        step2.binding.submitButton.performClick()
        // peekNextStartedActivityForResult leaves the start in place; the next line takes it.
        idleUntil { shadowOf(topUp).peekNextStartedActivityForResult() != null }
        val intent = shadowOf(topUp).nextStartedActivityForResult.intent
        return Robolectric.buildActivity(TopUpWebViewActivity::class.java, intent).setup().get()
    }

    /** What the card page does in a browser: it shows a pay button only when the billing service accepts the card. */
    private fun payOnCardPage(url: String): String {
        // With redirects off, each response's Location header can be read instead of being
        // followed.
        val browser = OkHttpClient.Builder().followRedirects(false).build()
        val page = browser.newCall(Request.Builder().url(url).build()).execute()
        // If the first GET already redirects, that target is returned and nothing is posted.
        page.header("Location")?.let { return it }
        // Otherwise the pay button's empty-form POST to /confirm is made, and its Location is
        // where the page sends the browser.
        val confirm = browser.newCall(Request.Builder().url("$url/confirm").post(FormBody.Builder().build()).build()).execute()
        // A confirm response without Location fails the test here.
        return confirm.header("Location")!!
    }

    private fun navigate(webView: WebView, url: String) {
        // A minimal request for a main-frame redirect made without a user gesture.
        val request = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The web view client is called directly, so the app's own handling of the URL is what the
        // tests observe.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request)
    }

    private fun webViewOf(activity: Activity): WebView =
        activity.findViewById(cubes.youbox.R.id.webView)!!

    @Test
    fun stepTwoOutlivesARecreatedScreen() {
        val screen = Robolectric.buildActivity(TopUpActivity::class.java).setup()
        val step1 = screen.get().supportFragmentManager.fragments.single() as TopupStep1Fragment
        step1.binding.amountInput.setText("10")
        step1.binding.nextButton.performClick()
        idleUntil { screen.get().supportFragmentManager.fragments.any { it is TopupStep2Fragment } }
        // recreate destroys and rebuilds the activity, and the fragment manager restores its
        // fragments; the single fragment must then be step 2, not a new step 1.
        screen.recreate()
        assertTrue(screen.get().supportFragmentManager.fragments.single() is TopupStep2Fragment)
    }

    @Test
    fun unpaidCardPageLeavesTheCreditAndTheScreen() {
        val card = openCardPage("10")
        val webView = webViewOf(card)
        // lastLoadedUrl is the card page URL that the screen loaded.
        navigate(webView, payOnCardPage(shadowOf(webView).lastLoadedUrl))
        assertFalse(card.isFinishing)
        // RESULT_CANCELED is also the value when no result was set, so this checks that no OK was
        // reported.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(card).resultCode)
        assertEquals(0.0, server.credit(email), 0.0)
    }

    @Test
    fun approvedPaymentAddsTheCreditAndReturnsOk() {
        // The approval is set before the card page opens, so the payment it makes is the approved
        // one.
        server.approveNextPayment()
        val card = openCardPage("10")
        val webView = webViewOf(card)
        navigate(webView, payOnCardPage(shadowOf(webView).lastLoadedUrl))
        assertTrue(card.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(card).resultCode)
        // The 10 credited matches the amount typed in step 1.
        assertEquals(10.0, server.credit(email), 0.0)
    }
}
