/*
 * Tests the artist page under Robolectric with a signed-in user. The first test opens artist 1 and
 * checks the subtitle and the two favourite video items. It then checks that clicking the first
 * row expands it and turns its clickable view to 180 degrees, and that the logo adds the artist to
 * the user's favourites, both on the server and in ArtistViewModel. The second test tops up 300,
 * opens artist 2 and buys its live concert through LivePaymentDialog. It waits for the server and
 * the view model to show access, then checks that the same row now starts WebViewLiveActivity.
 */
package cubes.youbox.ui.artist

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.artist.ArtistPageAdapter
import app.artist.ArtistViewModel
import app.databinding.MotionPageBinding
import app.signedIn
import app.topUp
import app.ui.list.ConcertNowItem
import app.ui.list.FavoriteVideoItem
import cubes.youbox.YouBoxApplication
import cubes.youbox.testing.AppTestRunner
import cubes.youbox.ui.idleUntil
import cubes.youbox.ui.main.live.LivePaymentDialog
import cubes.youbox.ui.main.live.live_webview.WebViewLiveActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The artist page as ArtistActivity.start opens it: biography, videos, favourite, concerts and their tickets. */
@RunWith(AppTestRunner::class)
class ArtistScreenTest {

    /**
     * Used as the context for the intents that open the page.
     */
    private val app = RuntimeEnvironment.getApplication() as YouBoxApplication

    /**
     * Returns the view itself if it has a click listener, otherwise the first match among its
     * children in depth-first order, or null if there is none.
     */
    private fun View.clickable(): View? = if (hasOnClickListeners()) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).clickable() } }

    @Test
    fun pageShowsTheBiographyAndVideosAndFavouritesTheArtist() {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        val email = signedIn()
        val page = Robolectric.buildActivity(ArtistActivity::class.java,
            Intent(app, ArtistActivity::class.java).putExtra("type_id", 1)).setup().get()
        val binding = DataBindingUtil.bind<MotionPageBinding>(page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        val list = binding.recyclerView
        // The page counts as loaded once the motion layout is shown and the list has at least one
        // row.
        idleUntil { binding.motionLayout.visibility == View.VISIBLE && list.childCount > 0 }

        assertEquals("MarkoJ", binding.subtitleText.text.toString())
        val adapter = list.adapter as ArtistPageAdapter
        // Counts items in the adapter's list, not views, so rows that are off screen count too.
        assertEquals(2, adapter.rvList.count { it is FavoriteVideoItem })
        list.getChildAt(0).clickable()!!.performClick()
        idleUntil { adapter.isExpanded.get() }
        // After expanding, the same clickable view is rotated to 180f.
        assertEquals(180f, list.getChildAt(0).clickable()!!.rotation)

        binding.logoView.performClick()
        // The server's set must be exactly artist 1, the one opened.
        idleUntil { AppTestRunner.server.user(email)!!.favoriteArtists == setOf(1) }
        idleUntil { ViewModelProvider(page).get(ArtistViewModel::class.java).isFavorite.get() }
    }

    @Test
    fun aTicketBoughtOnThePageOpensTheConcertNext() {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        val email = signedIn()
        // Credit of 300 lets the ticket purchase below go through.
        topUp(300)
        val page = Robolectric.buildActivity(ArtistActivity::class.java,
            Intent(app, ArtistActivity::class.java).putExtra("type_id", 2)).setup().get()
        val binding = DataBindingUtil.bind<MotionPageBinding>(page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        val list = binding.recyclerView
        idleUntil { binding.motionLayout.visibility == View.VISIBLE && list.childCount > 0 }
        // This is an index into the adapter's list; the section title is the item just before it.
        val concert = (list.adapter as ArtistPageAdapter).rvList.indexOfFirst { it is ConcertNowItem }
        fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView as ViewGroup

        // The title above the live and upcoming concerts.
        assertEquals("Koncerti", (row(concert - 1).getChildAt(0) as TextView).text.toString())
        row(concert).clickable()!!.performClick()
        // Idling runs the click's posted work, so the dialog is added under the tag "tag".
        shadowOf(Looper.getMainLooper()).idle()
        (page.supportFragmentManager.findFragmentByTag("tag") as LivePaymentDialog).binding.payButton.performClick()
        // The wait needs both the purchase recorded on the server and the toast that reports it.
        idleUntil { 2 in AppTestRunner.server.user(email)!!.boughtLivestreams && ShadowToast.getTextOfLatestToast() != null }
        val viewModel = ViewModelProvider(page).get(ArtistViewModel::class.java)
        // The second click is made only after the view model's data shows access to the single
        // current live stream.
        idleUntil { viewModel.data.value!!.videos.livestreams_now.single().hasAccess }
        list.scrollToPosition(concert)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the list lays the row out again
        row(concert).clickable()!!.performClick()
        // With access, the concert row now starts the live screen.
        assertEquals(WebViewLiveActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }
}
