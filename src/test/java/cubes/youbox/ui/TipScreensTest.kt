/*
 * Drives the tip flow of a live stream screen under Robolectric, against the server AppTestRunner
 * holds. The tip helper stores the signed-in user in SharedPrefs and opens WebViewLiveActivity for
 * stream 1. It then waits for the tips button, opens the dialog tagged "tip", sets the amount on
 * its seek bar and presses send, and it returns once any toast has shown. One test expects the
 * refusal toast and no "tips" list when the user has no credit. The other tops up 10, tips 4,
 * finds the row in the tips list, checks that 6 credit is left, and checks that a refresh adds no
 * rows.
 */
package cubes.youbox.ui

import android.content.Intent
import android.view.View
import app.awaitUntil
import app.counted
import app.repository
import app.signedIn
import app.tips.TipsDialogFragment
import app.tips.TipsViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.PicassoProvider
import cubes.youbox.R
import cubes.youbox.data.model.Result
import cubes.youbox.data.source.local.SharedPrefs
import cubes.youbox.testing.AppTestRunner
import cubes.youbox.ui.main.live.live_webview.WebViewLiveActivity
import cubes.youbox.ui.video.tip.TipDialog
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class TipScreensTest {

    /**
     * Tests set the server's state through this field, as with approveNextPayment, and read it
     * back, as with credit.
     */
    private val server = AppTestRunner.server

    @Before
    fun picasso() {
        // Registering PicassoProvider gives Picasso a context before the screens load any images.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    /** Opens free live stream 1 (it takes tips) and sends [amount] from the tip dialog. */
    private fun tip(amount: Int): WebViewLiveActivity {
        // The live screen reads the user from this test's application; the repository, a singleton, may hold an earlier one.
        SharedPrefs.getInstance(RuntimeEnvironment.getApplication()).saveUser((repository().getUser() as Result.Success).data)
        // Id 1 selects the free stream that takes tips; the title is only shown text.
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewLiveActivity::class.java).putExtra("id", 1).putExtra("title", "Uživo")
        val live = Robolectric.buildActivity(WebViewLiveActivity::class.java, intent).setup().get()
        val button = live.findViewById<View>(R.id.tips)!!
        // The click waits until the screen's own loading has made the button visible.
        awaitUntil { button.visibility == View.VISIBLE }
        button.performClick()
        // The wait is for the dialog's view and not only the fragment, so its binding is inflated
        // before the next lines use it.
        awaitUntil { live.supportFragmentManager.findFragmentByTag("tip")?.view != null }
        val dialog = live.supportFragmentManager.findFragmentByTag("tip") as TipDialog
        dialog.binding.seekBar.progress = amount
        // Resetting first means the awaited toast is the one this send raised, not one left over
        // from earlier.
        ShadowToast.reset()
        dialog.binding.actionButton.performClick()
        // Any toast ends the wait; the callers check its text themselves.
        awaitUntil { ShadowToast.getTextOfLatestToast() != null }
        return live
    }

    @Test
    fun tipWithoutCreditIsRefusedWithTheServerMessage() {
        // A user who has only signed in has no credit, so the tip of 5 is refused.
        signedIn()
        val live = tip(5)
        assertEquals("Nemate dovoljno kredita.", ShadowToast.getTextOfLatestToast())
        // A refused tip must not open the list dialog, which is tagged "tips" and not "tip".
        assertNull(live.supportFragmentManager.findFragmentByTag("tips"))
    }

    @Test
    fun tipWithCreditIsSentAndListed() {
        val email = signedIn()
        // The approval applies to the next payment, which is the top-up below; the GET on the
        // page's /confirm path stands for the card page's confirmation.
        server.approveNextPayment()
        val page = (runBlocking { repository().topUp(10) } as Result.Success).data.ccs_redirect_url
        OkHttpClient().newCall(Request.Builder().url("$page/confirm").build()).execute().close()

        val live = tip(4)
        awaitUntil { live.supportFragmentManager.findFragmentByTag("tips")?.view != null }
        val list = ViewModelProvider(live.supportFragmentManager.findFragmentByTag("tips") as TipsDialogFragment)[TipsViewModel::class.java]
        awaitUntil { list.data.value != null }
        // The row is matched by the part of the email before '@' ("a@b" gives "a"); its amount_sum
        // must be the 4 just tipped.
        assertEquals(4, list.data.value!!.single { it.client_name == email.substringBefore('@') }.amount_sum)
        // 10 topped up minus 4 tipped leaves 6.
        assertEquals(6.0, server.credit(email), 0.0)

        // A refresh replaces the rows: no row stands past the list's end.
        val rows = (live.supportFragmentManager.findFragmentByTag("tips") as TipsDialogFragment).requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // The wait below takes loads() reaching 2 as the sign that the refresh has delivered its
        // data.
        val loads = list.data.counted()
        list.onRefreshClick()
        awaitUntil { loads() == 2 && rows.findViewHolderForAdapterPosition(0) != null }
        // With n rows, position n is one past the end; a holder there would mean the refresh added
        // rows instead of replacing them.
        assertNull(rows.findViewHolderForAdapterPosition(list.data.value!!.size))
    }
}
