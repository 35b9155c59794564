/*
 * Runs MainActivity and its tabs as a signed-in user, under a tall w400dp-h2400dp qualifier so
 * more rows of each list are laid out at once. Tests find views by their visible text with texts,
 * textView, textViews and clickable, click them with clickRow, and check either the intent
 * started, through assertStarted, or the server's state afterwards. idleUntil and settle run the
 * main looper while the repository works off the main thread; idleUntil also moves the clock so
 * timed animations and delays go forward. The tests cover tab switching, the drawer and sign-out,
 * the upload notification, home content and images, the carousel's timing, favourites, live
 * tickets, the news feed and the premium upgrade.
 */
package cubes.youbox.ui.main

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MotionPageBinding
import app.databinding.WebViewBinding3
import app.databinding.MainBinding2
import app.favorites.FavoritesFragment
import app.home.ui.HomeFragment
import app.newsfeed.NewsFeedAdapter
import app.newsfeed.NewsFeedFragment
import app.artists.favorite.ArtistAction
import app.signedIn
import app.topUp
import app.ui.carousel.CarouselFragment
import app.ui.list.Section
import app.ui.upload.UploadVideoFragment
import app.video.list.VideoAction
import com.squareup.picasso.PicassoProvider
import cubes.youbox.R
import cubes.youbox.data.model.Result
import cubes.youbox.data.source.Repository
import cubes.youbox.testing.AppTestRunner
import cubes.youbox.ui.artist.ArtistActivity
import cubes.youbox.ui.assertReadable
import cubes.youbox.ui.main.live.LivePaymentDialog
import cubes.youbox.ui.main.live.live_webview.WebViewLiveActivity
import cubes.youbox.ui.main.live2.LiveFragment
import cubes.youbox.ui.premium_onboarding.PremiumOnboardingActivity
import cubes.youbox.ui.search.SearchActivity
import cubes.youbox.ui.slide_menu.app_settings.AppSettingsActivity
import cubes.youbox.ui.slide_menu.favorites.FavoritesActivity
import cubes.youbox.ui.slide_menu.feedback.LeaveFeedbackActivity
import cubes.youbox.ui.slide_menu.my_account.MyAccountActivity
import cubes.youbox.ui.slide_menu.my_account.upgrade_to_premium.UpgradeToPremiumActivity
import cubes.youbox.ui.video.VideoActivity
import cubes.youbox.ui.videos_category.VideosCategoryActivity
import cubes.youbox.ui.welcome.WelcomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.Art
import java.time.Duration

/** The main shell and its tabs, run as a signed-in user runs them against the stand-in server. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class MainScreenTest {

    private val server = AppTestRunner.server
    /**
     * Set in logIn; tests seed data and read results through it.
     */
    private lateinit var repository: Repository
    private lateinit var email: String

    @Before
    fun logIn() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        repository = Repository.getInstance(RuntimeEnvironment.getApplication())
        email = signedIn()
    }

    /** The screens call the server off the main thread; the main looper runs what they post back. */
    private fun idleUntil(done: () -> Boolean): Boolean {
        // At most 200 rounds of 50 ms clock time plus 25 ms of real sleep: about 10 s on the
        // looper and 5 s of wall time. It returns false rather than throwing, so callers that
        // ignore the result fail at their own later assertion.
        repeat(200) {
            // The clock moves too, so list animations end and removed rows leave the view.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            // The real sleep gives the repository's background threads time to post back.
            Thread.sleep(25)
        }
        return false
    }

    private fun View.texts(): List<String> = when {
        // A view that is not VISIBLE contributes nothing, children included, so hidden rows' text
        // never counts.
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Finds the first visible TextView, depth first, whose text equals the argument exactly, or
     * null.
     */
    private fun View.textView(text: String): TextView? = when {
        visibility != View.VISIBLE -> null
        this is TextView -> takeIf { it.text.toString() == text }
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).textView(text) }
        else -> null
    }

    /**
     * Returns the view itself if it has a click listener, otherwise the first such child found
     * depth first.
     */
    private fun View.clickable(): View? = takeIf { it.hasOnClickListeners() }
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).clickable() } }

    /**
     * Runs what is due on the main looper 20 times with 25 ms of real sleep between, about half a
     * second; unlike idleUntil it waits on no condition and does not move the clock.
     */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(25)
    }

    /**
     * Like textView, but returns every visible match in depth-first order.
     */
    private fun View.textViews(text: String): List<TextView> = when {
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOfNotNull(takeIf { it.text.toString() == text })
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).textViews(text) }
        else -> emptyList()
    }

    /** Clicks the row of a view (the nearest view up from it with a click listener). */
    private fun clickRow(view: View) {
        var row: View? = view
        // Walks up through the parents; if none has a listener, row ends null and the !! fails the
        // test.
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
        // Settling lets the work the click posts run before the caller checks what was started.
        settle()
    }

    /** Waits for a row showing text, then clicks it. */
    private fun clickRow(root: View, text: String) {
        // The wait's result is ignored; a row that is still missing becomes an AssertionError
        // listing the visible texts.
        idleUntil { root.textView(text) != null }
        clickRow(root.textView(text) ?: throw AssertionError("no row \"$text\" in ${root.texts()}"))
    }

    /**
     * Searching from the fragment container keeps the toolbar and drawer texts out of the tab's
     * results.
     */
    private fun page(activity: MainActivity): View = activity.binding.fragmentContainer

    private fun startMain(intent: Intent? = null): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { settle() }

    /**
     * Each call takes the next recorded start, so several checks in a row see the starts in the
     * order they happened.
     */
    private fun Activity.started(): Intent = shadowOf(this).nextStartedActivity ?: throw AssertionError("nothing started")

    private fun assertStarted(activity: Activity, screen: Class<*>): Intent =
        activity.started().also { assertEquals(screen.name, it.component!!.className) }

    @Test
    fun shellSwitchesTabsSearchesAndRunsTheDrawer() {
        val activity = startMain()
        // The cast gives access to this layout's bottom bar and toolbar fields.
        val binding = activity.binding as MainBinding2
        val bar = binding.bottomNavigationBinding
        assertTrue(activity.supportFragmentManager.fragments.single() is HomeFragment)
        assertEquals("YouBox", binding.toolbar.title.text)
        assertEquals(MainViewModel.ToolbarTheme.DARK, activity.viewModel.toolbarTheme.value)
        // The sticky ad service has no ad for the placement, so its holder stays hidden.
        assertEquals(View.GONE, binding.stickyAdLayout.visibility)

        // The tabs are visited in this order and the loop ends back on home.
        val tabs = listOf(bar.rowOne to FavoritesFragment::class.java, bar.rowThree to LiveFragment::class.java,
            bar.rowFour to NewsFeedFragment::class.java, bar.rowFive to CarouselFragment::class.java, bar.rowTwo to HomeFragment::class.java)
        val titles = mutableListOf<CharSequence>()
        for ((row, fragment) in tabs) {
            row.performClick()
            settle()
            assertTrue(fragment.isInstance(activity.supportFragmentManager.fragments.single()))
            titles += binding.toolbar.title.text
            // The search button is INVISIBLE only on the carousel tab.
            assertEquals(if (fragment == CarouselFragment::class.java) View.INVISIBLE else View.VISIBLE, binding.toolbar.search.visibility)
        }
        // The titles follow the tabs list's order; the premium tab's title comes from a string
        // resource.
        assertEquals(listOf("Omiljeno", "Uživo", "Obaveštenja", activity.getString(R.string.youbox_plus), "YouBox"), titles.map { it.toString() })

        binding.toolbar.search.performClick()
        assertStarted(activity, SearchActivity::class.java)

        // The drawer slides in while it draws, which Robolectric doesn't do; its rows are clicked in place.
        binding.toolbar.menu.performClick()
        val menu = binding.slideMenu
        menu.maxView.performClick()
        assertStarted(activity, MyAccountActivity::class.java)
        menu.countView.performClick()
        assertStarted(activity, FavoritesActivity::class.java)
        menu.minView.performClick()
        // The drawer row opens the video category screen with the category "MyVideos".
        assertEquals("MyVideos", assertStarted(activity, VideosCategoryActivity::class.java).getStringExtra("category"))
        menu.labelView.performClick()
        assertStarted(activity, AppSettingsActivity::class.java)
        menu.root.findViewById<View>(R.id.leaveFeedback)!!.performClick()
        assertStarted(activity, LeaveFeedbackActivity::class.java)

        menu.bonusView.performClick()
        // This row signs the user out: it starts WelcomeActivity and the stored token is cleared.
        assertStarted(activity, WelcomeActivity::class.java)
        // A result that is not Success gives null, which isNullOrEmpty also accepts.
        assertTrue(idleUntil { (repository.getToken() as? Result.Success)?.data.isNullOrEmpty() })
    }

    @Test
    fun uploadNotificationOpensTheUploadPage() {
        val activity = startMain(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("from_upload_notification", true))
        // The extra makes the shell open the upload page instead of home.
        assertTrue(activity.supportFragmentManager.fragments.single() is UploadVideoFragment)
        assertEquals("Otpremi", activity.binding.toolbar.title.text.toString())
    }

    @Test
    fun homeShowsTheServersGroupsAndOpensVideosAndArtists() {
        val activity = startMain()
        val home = page(activity)
        // One group title is awaited, then all texts are read once.
        idleUntil { home.textView("Novi izvođači") != null }
        val texts = home.texts()
        for (text in listOf("Letnji hitovi", "Novi izvođači", "Stara ljubav", "SaraK"))
            assertTrue("$text in $texts", text in texts)

        clickRow(home, "Leto")
        val video = assertStarted(activity, VideoActivity::class.java)
        // "Leto" opens video 2.
        assertEquals(2, video.getIntExtra("id", 0))

        // Video rows name their artist too: the artist row is the one that opens the artist page.
        val opened = home.textViews("SaraK").map { clickRow(it); activity.started() }
        val artist = opened.first { it.component!!.className == ArtistActivity::class.java.name }
        // SaraK's page is type_id 4.
        assertEquals(4, artist.getIntExtra("type_id", 0))
    }

    @Test
    fun homeCarouselCardAndListRowDrawTheServersImages() {
        val home = page(startMain())
        // The first pixel, as RGB, of each image that shows a bitmap in a view with this id (a carousel
        // card's image has its own; a list row's sits in its card).
        fun View.colours(id: Int): List<Int> = when {
            this is ImageView && (this.id == id || (parent as View).id == id) ->
                listOfNotNull((drawable as? BitmapDrawable)?.bitmap?.getPixel(0, 0)?.and(0xFFFFFF))
            this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).colours(id) }
            else -> emptyList()
        }
        // Both images must have loaded within the same wait.
        assertTrue(idleUntil { Art.CARD.rgb in home.colours(R.id.image) && Art.COVER.rgb in home.colours(R.id.card) })
    }

    @Test
    fun homeCarouselMovesOnByItself() {
        val home = page(startMain())
        fun View.carousel(): RecyclerView? = when {
            // Matches only the RecyclerView whose adapter is the home carousel's.
            this is RecyclerView && adapter is app.home.carousel.CarouselAdapter -> this
            this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).carousel() }
            else -> null
        }
        assertTrue(idleUntil { home.carousel() != null })
        val cards = home.carousel()!!.layoutManager as LinearLayoutManager
        // The carousel starts on card 0.
        assertEquals(0, cards.findFirstCompletelyVisibleItemPosition())
        // The first card shows for twice its duration, 6 s, and then the next one slides in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
        assertTrue(idleUntil { cards.findFirstCompletelyVisibleItemPosition() == 1 })
    }

    @Test
    fun favouritesTabShowsTheUsersFavouritesAndARemovalReachesTheServer() {
        // Favourites are seeded through the repository before the shell starts, so the tab shows
        // them when it first loads.
        runBlocking {
            val page = (repository.getArtist(1) as Result.Success).data
            repository.toggleFavoriteArtist(page.artist, ArtistAction.ADD)
            // Video 1 is taken from artist 1's page.
            repository.toggleFavoriteVideo(page.videos.all.first { it.video_id == 1 }, VideoAction.ADD)
        }
        val activity = startMain()
        (activity.binding as MainBinding2).bottomNavigationBinding.rowOne.performClick()
        val favourites = page(activity)
        idleUntil { favourites.textView("MarkoJ") != null && favourites.textView("Beograd noću") != null }
        // The favourite artists section shows its title while it has an artist.
        assertTrue(favourites.textView(activity.getString(Section.FavoriteArtists.title)) != null)

        clickRow(favourites, "Beograd noću")
        assertEquals(1, assertStarted(activity, VideoActivity::class.java).getIntExtra("id", 0))

        // The tab's rows only open; the artist page's heart removes the artist.
        clickRow(favourites, "MarkoJ")
        val artistIntent = assertStarted(activity, ArtistActivity::class.java)
        val artist = Robolectric.buildActivity(ArtistActivity::class.java, artistIntent).setup().get()
        val page = DataBindingUtil.bind<MotionPageBinding>(artist.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        idleUntil { page.motionLayout.visibility == View.VISIBLE }
        // Resetting means the failure message below reports only a toast raised by the heart
        // click.
        ShadowToast.reset()
        page.logoView.performClick()
        assertTrue("shown ${page.motionLayout.visibility}, ${ShadowToast.getTextOfLatestToast()}", idleUntil { server.user(email)!!.favoriteArtists.isEmpty() })
        // Removing the artist leaves the favourite video in place.
        assertEquals(setOf(1), server.user(email)!!.favoriteVideos)
        val artistsTitle = activity.getString(Section.FavoriteArtists.title)
        // The favourites tab in the first activity drops the artists section but keeps the video
        // row.
        assertTrue(idleUntil { favourites.textView(artistsTitle) == null && favourites.textView("Beograd noću") != null })
    }

    @Test
    fun liveTabOpensFreeStreamsAndRefusesATicketWithoutCredit() {
        val activity = startMain()
        (activity.binding as MainBinding2).bottomNavigationBinding.rowThree.performClick()
        val live = page(activity)

        // MarkoJ's row is free stream 1 and starts the live screen directly.
        clickRow(live, "MarkoJ")
        val free = assertStarted(activity, WebViewLiveActivity::class.java)
        assertEquals(1, free.getIntExtra("id", 0))

        clickRow(live, "Jelena")
        // Jelena's row opens a payment dialog under the tag "tag" instead of starting a screen.
        val dialog = activity.supportFragmentManager.findFragmentByTag("tag") as LivePaymentDialog
        assertReadable(dialog.binding.root, dialog.binding.payButton, dialog.binding.cancelButton)
        ShadowToast.reset()
        dialog.binding.payButton.performClick()
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() != null })
        // The expected text is the same refusal that TipScreensTest expects when there is no
        // credit.
        assertEquals("Nemate dovoljno kredita.", ShadowToast.getTextOfLatestToast())
        assertTrue(server.user(email)!!.boughtLivestreams.isEmpty())
        // Refused, nothing was bought and no screen was started.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun newsFeedListsOpensMarksReadAndRemoves() {
        val activity = startMain()
        val bar = (activity.binding as MainBinding2).bottomNavigationBinding
        bar.rowFour.performClick()
        val feed = page(activity)
        idleUntil { feed.textView("Novi spot: Jelena - Stara ljubav.") != null }
        // The bar's badge starts at 2 unread items.
        assertEquals("2", bar.labelView.text.toString())
        val rows = feed.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Only holders of the children laid out now are searched, picked by their data's type;
        // single fails on none or on more than one.
        fun row(type: String) = (0 until rows.childCount).map { rows.getChildViewHolder(rows.getChildAt(it)) as NewsFeedAdapter.ViewHolder }
            .single { it.binding.data!!.type == type }
        // The artist item's image removes that item from the feed.
        row("artist").binding.imageView.performClick()
        assertTrue(idleUntil { feed.textView("Nova izvođačica na YouBox-u: SaraK.") == null })

        // Marking the video read rebinds its row, through the removed row's reused holder.
        clickRow(feed, "Novi spot: Jelena - Stara ljubav.")
        // The video item opens video 5.
        assertEquals(5, assertStarted(activity, VideoActivity::class.java).getIntExtra("id", 0))
        // Reading one item brings the badge down to 1.
        assertTrue(idleUntil { bar.labelView.text.toString() == "1" })
        val list = runBlocking { (repository.getNewsFeed() as Result.Success).data }
        assertTrue(list.single { it.type_id == 5 }.read)
        // Each message must show exactly once: a reused holder that kept its old row would show a
        // text twice or not at all.
        idleUntil { list.all { feed.textViews(it.message).size == 1 } }
        // list.map { 1 } is a list of ones as long as the feed.
        assertEquals(list.map { 1 }, list.map { feed.textViews(it.message).size })

        // Removing the livestream item leaves only the video item.
        row("livestream").binding.imageView.performClick()
        assertTrue(idleUntil { feed.textView("Sutra uživo: SaraK iz Niša.") == null })
        assertEquals(1, runBlocking { (repository.getNewsFeed() as Result.Success).data }.size)
        // With no unread items, the badge is empty and GONE.
        assertEquals("", bar.labelView.text.toString())
        assertEquals(View.GONE, bar.labelView.visibility)
    }

    @Test
    fun premiumTabOpensOnboardingAndTheUpgradeNeedsCredit() {
        val activity = startMain()
        (activity.binding as MainBinding2).bottomNavigationBinding.rowFive.performClick()
        settle()
        // The server's two premium items, in its order; the rows show the covers only.
        val rows = page(activity).findViewById<RecyclerView>(R.id.recyclerView)!!
        // The failure message reports the item count and the list's size.
        assertTrue("${rows.adapter?.itemCount} rows, ${rows.width}x${rows.height}", idleUntil { rows.adapter!!.itemCount == 2 && rows.findViewHolderForAdapterPosition(0) != null })
        rows.findViewHolderForAdapterPosition(0)!!.itemView.clickable()!!.performClick()
        // The first premium item opens onboarding for the series "s-ritam".
        assertEquals("s-ritam", assertStarted(activity, PremiumOnboardingActivity::class.java).getStringExtra("seriesUid"))

        // Each call runs the whole path again, from My account through the offer page to the
        // monthly link.
        fun upgradeMonthly(): UpgradeToPremiumActivity {
            // My account's upgrade row opens the offer page.
            val account = Robolectric.buildActivity(MyAccountActivity::class.java).setup().get()
            account.findViewById<View>(R.id.upgradeToPremium)!!.performClick()
            val upgrade = Robolectric.buildActivity(UpgradeToPremiumActivity::class.java, assertStarted(account, UpgradeToPremiumActivity::class.java)).setup().get()
            val webView = DataBindingUtil.bind<WebViewBinding3>(upgrade.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.webView
            // The offer page is loaded through loadDataWithBaseURL, so its client is called only
            // after that load.
            idleUntil { shadowOf(webView).lastLoadDataWithBaseURL != null }
            val request = object : WebResourceRequest {
                // The link is built from the youbox.api.url system property; the path selects the
                // monthly offer.
                override fun getUrl(): Uri = Uri.parse(System.getProperty("youbox.api.url") + "/unp/premium-offer/monthly")
                override fun isForMainFrame() = true
                override fun isRedirect() = false
                // Unlike the top-up test's redirect, this is a click made with a user gesture.
                override fun hasGesture() = true
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            }
            // Resetting lets the wait below end on the upgrade's own toast.
            ShadowToast.reset()
            shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request)
            idleUntil { ShadowToast.getTextOfLatestToast() != null }
            return upgrade
        }

        val refused = upgradeMonthly()
        assertFalse(refused.isFinishing)
        assertEquals("Nemate dovoljno kredita.", ShadowToast.getTextOfLatestToast())
        // Refused, the user stays "regular".
        assertEquals("regular", server.user(email)!!.clientType)

        // 500 topped up and 0 left afterwards means the monthly upgrade cost 500.
        topUp(500)
        val paid = upgradeMonthly()
        // The paid upgrade finishes the offer screen with RESULT_OK.
        assertTrue(paid.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(paid).resultCode)
        assertEquals("premium", server.user(email)!!.clientType)
        assertEquals(0.0, server.credit(email), 0.0)
    }
}
