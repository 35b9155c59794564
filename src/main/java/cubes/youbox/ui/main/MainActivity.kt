/*
 * Runs the app's main screen: one fragment container whose content, toolbar look and bottom sticky
 * ad change with the page type delivered by MainViewModel. onCreate builds the binding and view
 * models and picks the first page from the launch intent extras. It then observes the view model's
 * page-change events, toolbar theme and scroll-driven theme, and wires the slide-menu drawer rows
 * to other activities. Page switching goes through showNewPage, which sets the dark toolbar,
 * replaces the fragment and, for four of the pages, reloads the ad placement for that page. The
 * toolbar height is read after layout and stored on the view model before the first dark theme is
 * requested.
 */
package cubes.youbox.ui.main

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.gemius.sdk.adocean.AdStateListener
import cubes.youbox.R
import app.base.ViewModelFactory
import cubes.youbox.YouBoxApplication
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsHub
import cubes.youbox.data.model.VotingState
import app.databinding.MainBinding
import app.base.log
import app.ads2.AdPlacements
import app.ads2.AdPosition
import app.ui.list.Section
import app.favorites.FavoritesFragment
import app.home.ui.HomeFragment
import cubes.youbox.ui.main.live2.LiveFragment
import app.newsfeed.NewsFeedFragment
import app.ui.carousel.CarouselFragment
import app.ui.upload.UploadVideoFragment
import cubes.youbox.ui.search.SearchActivity
import cubes.youbox.ui.slide_menu.app_settings.AppSettingsActivity
import cubes.youbox.ui.slide_menu.favorites.FavoritesActivity
import cubes.youbox.ui.slide_menu.feedback.LeaveFeedbackActivity
import cubes.youbox.ui.slide_menu.my_account.MyAccountActivity
import cubes.youbox.ui.video.VideoActivity
import cubes.youbox.ui.videos_category.VideosCategoryActivity
import app.voting.VotingViewModel
import cubes.youbox.ui.voting.voting_list.VotingListActivity
import cubes.youbox.ui.voting.winner_list.WinnerListActivity
import cubes.youbox.ui.welcome.WelcomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate, and every method reaches its views through it, so none of them may run
     * before onCreate.
     */
    lateinit var binding: MainBinding
    /**
     * Obtained through ViewModelProvider, so it outlives configuration changes; it is the source
     * of page and toolbar-theme events.
     */
    lateinit var viewModel: MainViewModel

    /**
     * Hides the holder, points the ad view at the placement for this position and loads it; the
     * listener callbacks then decide whether the holder becomes visible.
     */
    fun showStickyAd(position: AdPosition = AdPosition.Sticky) {
        val holder = binding.stickyAdLayout

        fun hideAd() {
            holder.visibility = View.GONE
        }

        fun showAd() {
            // A one-shot listener that waits until the holder has a real height, starts it that
            // far down (a 50 px holder starts 50 px below its place) and slides it to 0 over 300
            // ms after a 1000 ms delay. It removes itself so that later layouts do not restart the
            // slide.
            holder.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    val height = holder.height
                    holder.translationY = height.toFloat()
                    holder.animate().translationY(0f).setDuration(300).setStartDelay(1000).start()
                }
            })

            // Set after the listener is added: moving from GONE to VISIBLE causes the layout pass
            // the listener waits for.
            holder.visibility = View.VISIBLE
        }

        // Starts hidden so the previous page's ad is not shown while the new placement loads.
        hideAd()

        // The close icon hides only the holder; the ad view keeps its placement and listener.
        binding.imageView.setOnClickListener {
            hideAd()
        }

        binding.adView.setPlacementId(AdPlacements.getAdId(position))
        binding.adView.setAdStateListener(object : AdStateListener {
            override fun onAdClosed() {
                log("stickyAd onAcClosed")
                hideAd()
            }

            // The holder is only shown when the network reports an ad; otherwise no empty space is
            // left.
            override fun onAdReady(available: Boolean) {
                if (available) {
                    showAd()
                } else {
                    hideAd()
                }
                log("stickyAd onAdReady $available")
            }

            override fun onContentReady() {
                log("stickyAd onContentReady")
            }

            // A failed load prints the error and hides the holder.
            override fun onFail(t: Throwable?) {
                log("stickyAd onFail")
                t?.printStackTrace()
                hideAd()
            }
        })
        binding.adView.load()
    }

    /**
     * Replaces whatever fragment the container holds; commit schedules the transaction rather than
     * running it at once.
     */
    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().run {
            replace(binding.fragmentContainer.id, fragment)
            commit()
        }
    }

    fun openWelcome() {
        val intent = Intent(this, WelcomeActivity::class.java)
        // Clearing the task means back cannot return to the main screen after logout.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    /**
     * Every path animates; the animated flag only decides the container margin. With false, DARK
     * pushes the fragment container below the toolbar and TRANSPARENT lets content sit under it;
     * with true, as on scroll, only colour and overlay change.
     */
    fun setToolbarTheme(theme: MainViewModel.ToolbarTheme, animated: Boolean = false) {
        val toolbar = binding.toolbar.root

        fun animateBackground(@ColorInt toColor: Int) {
            // Requires the toolbar background to be a ColorDrawable; any other drawable makes this
            // cast throw.
            val fromColor = (toolbar.background as ColorDrawable).color
            // ofArgb interpolates each ARGB channel, so a fade to TRANSPARENT passes through
            // partly transparent colours; the property name drives setBackgroundColor.
            val anim = ObjectAnimator.ofArgb(toolbar, "backgroundColor", fromColor, toColor)
            anim.duration = 400
            anim.start()
        }

        fun animateMargin(toValue: Int) {
            val params = binding.fragmentContainer.layoutParams as? ViewGroup.MarginLayoutParams
            // Starts from the current top margin, or 0 when the params carry no margins. With a
            // 168 px toolbar, DARK moves the margin from 0 to 168 over 300 ms after a 300 ms
            // delay.
            val animator = ValueAnimator.ofInt(params?.topMargin ?: 0, toValue)
            animator.addUpdateListener {
                val params = binding.fragmentContainer.layoutParams as FrameLayout.LayoutParams
                val value = it.animatedValue as Int
                params.setMargins(params.leftMargin, value, params.rightMargin, params.bottomMargin)
                // Reassigning layoutParams requests a new layout; changing the margins alone would
                // not re-measure the container.
                binding.fragmentContainer.layoutParams = params
            }
            animator.duration = 300
            animator.startDelay = 300
            animator.start()
        }

        fun animateAlpha(alpha: Float, onStart: () -> Unit = {}, onEnd: () -> Unit = {}) {
            binding.toolbar.overlay.animate()
                .alpha(alpha)
                .setDuration(400)
                .withStartAction(onStart)
                .withEndAction(onEnd)
                .start()
        }


        when (theme) {
            MainViewModel.ToolbarTheme.DARK -> {

                binding.toolbar.title.visibility = View.VISIBLE

                animateAlpha(1f)
                animateBackground(getColor(R.color.windowBackground))

                if (!animated) {
                    // toolbar.height is read at call time and is 0 before layout, which is why
                    // onCreate waits for layout before its first DARK request.
                    animateMargin(toolbar.height)
                }
            }
            MainViewModel.ToolbarTheme.TRANSPARENT -> {

                binding.toolbar.title.visibility = View.INVISIBLE

                animateAlpha(0f)
                animateBackground(Color.TRANSPARENT)

                if (!animated) {
                    animateMargin(0)
                }
            }
        }

    }

    companion object {
        /**
         * Clears the task; the from_notification extra makes onCreate open the notifications page
         * instead of home.
         */
        fun startActivity(activity: Activity, fromNotification: Boolean) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("from_notification", fromNotification)
            activity.startActivity(intent)
        }
    }

    /**
     * Binds each drawer row to a screen; the voting observer and the voting row both depend on
     * state that can change after this runs.
     */
    fun setupSlideMenu(votingViewModel: VotingViewModel) {
        val drawerBinding = binding.slideMenu

        drawerBinding.rowLayout.setOnClickListener {
            startActivity(Intent(applicationContext, MyAccountActivity::class.java))
        }

        drawerBinding.appVersion.text = "YouBox 2.2.0"

        // Follows the voting state, which arrives from the server after setup.
        votingViewModel.state.observe(this) {
            // The message shows only for InactiveState; every other value, null included, hides
            // it.
            if (it == VotingState.InactiveState)
                binding.slideMenu.youBoxVotingNotActiveMsg.visibility = View.VISIBLE
            else
                binding.slideMenu.youBoxVotingNotActiveMsg.visibility = View.GONE
        }

        drawerBinding.extraView.setOnClickListener {
            // Read at click time so the latest state is used; null or InactiveState makes the
            // click do nothing.
            val state = votingViewModel.state.value
            if (state is VotingState.ActiveState)
                startActivity(Intent(this, VotingListActivity::class.java))
            else if (state is VotingState.EndedState)
                startActivity(Intent(this, WinnerListActivity::class.java))
            else if (state is VotingState.WinnerSong)
                // A WinnerSong state opens the player directly with that song's video id and
                // title.
                VideoActivity.start(this, state.data.video_id, state.data.title)

        }

        drawerBinding.countView.setOnClickListener {
            val intent = Intent(applicationContext, FavoritesActivity::class.java)
            startActivity(intent)
        }

        drawerBinding.minView.setOnClickListener {
            val intent = Intent(applicationContext, VideosCategoryActivity::class.java)
            intent.putExtra("category", Section.MyVideos.name)
            startActivity(intent)
        }

        drawerBinding.maxView.setOnClickListener {
            val intent = Intent(applicationContext, MyAccountActivity::class.java)
            startActivity(intent)
        }

        drawerBinding.labelView.setOnClickListener {
            val intent = Intent(applicationContext, AppSettingsActivity::class.java)
            startActivity(intent)
        }

        drawerBinding.totalView.setOnClickListener {
            AnalyticsHub.instance.logEvent(AnalyticsEvent.EVENT_SUPPORT_PAGE)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://support.example/help-main"))
            startActivity(intent)
        }

        // Looked up by id; the !! throws if the drawer layout lacks this view.
        drawerBinding.root.findViewById<View>(R.id.leaveFeedback)!!.setOnClickListener {
            startActivity(Intent(applicationContext, LeaveFeedbackActivity::class.java))
        }

        // Logout: cleanup runs on the IO dispatcher in GlobalScope, outside this activity's
        // lifecycle, so it continues after openWelcome clears the task, and the welcome screen may
        // appear before it finishes. The token is removed only when gmsAvailable is true.
        drawerBinding.bonusView.setOnClickListener {
            val repo = (this.application as YouBoxApplication).dataRepository
            GlobalScope.launch(Dispatchers.IO) {
                if (YouBoxApplication.gmsAvailable)
                    repo.removeFirebaseToken()
                repo.clearData()
            }
            AnalyticsHub.instance.logEvent(AnalyticsEvent.EVENT_LOGOUT)
            openWelcome()
        }
    }

    /**
     * Common toolbar state is set first, then each case overrides it; PREMIUM hides and disables
     * search and swaps title and logo. UPLOAD and PREMIUM do not call showStickyAd, so the ad
     * holder keeps its previous state.
     */
    fun showNewPage(page: PageType) {
        viewModel.changeToolbarTheme(MainViewModel.ToolbarTheme.DARK)

        binding.toolbar.title.text = page.title
        binding.toolbar.search.visibility = View.VISIBLE
        binding.toolbar.search.isEnabled = true
        binding.toolbar.logo.setImageResource(R.drawable.logo)

        when (page) {
            PageType.HOME -> {
                // The selected value numbers the tabs 1 to 4 for analytics.
                AnalyticsHub.instance.logEvent(AnalyticsEvent.EVENT_HOME_TAB_CHANGED, "selected", 1)
                showFragment(HomeFragment())
                showStickyAd()
            }
            PageType.FAVORITES -> {
                AnalyticsHub.instance.logEvent(AnalyticsEvent.EVENT_HOME_TAB_CHANGED, "selected", 2)
                showFragment(FavoritesFragment())
                showStickyAd(AdPosition.StickyFavorite)
            }
            PageType.LIVE -> {
                AnalyticsHub.instance.logEvent(AnalyticsEvent.EVENT_HOME_TAB_CHANGED, "selected", 3)
                showFragment(LiveFragment())
                showStickyAd(AdPosition.StickyLive)
            }
            PageType.NEWS_FEED -> {
                AnalyticsHub.instance.logEvent(AnalyticsEvent.EVENT_HOME_TAB_CHANGED, "selected", 4)
                showFragment(NewsFeedFragment())
                showStickyAd(AdPosition.StickyNotifications)
            }
            PageType.UPLOAD -> {
                showFragment(UploadVideoFragment())
            }
            PageType.PREMIUM -> {
                binding.toolbar.search.apply {
                    visibility = View.INVISIBLE
                    isEnabled = false
                }
                binding.toolbar.title.text = getString(R.string.youbox_plus)
                binding.toolbar.logo.setImageResource(R.drawable.ic_yplus)
                AnalyticsHub.instance.logEvent(AnalyticsEvent.EVENT_YOUBOX_PLUS_CLICK)
                showFragment(CarouselFragment())
            }
        }
    }

    override fun onBackPressed() {
        // Back closes the end-side drawer first and only leaves the screen when it is already
        // closed.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.drawerLayout.closeDrawer(GravityCompat.END)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // Lets LiveData bound in the layout update the views for this activity's lifecycle.
        binding.lifecycleOwner = this

        val dataRepository = (this.application as YouBoxApplication).dataRepository
        // The factory lambda is only used when no instance exists yet; after recreation the stored
        // MainViewModel is returned.
        viewModel = ViewModelProvider(this, ViewModelFactory { MainViewModel(dataRepository) }).get(MainViewModel::class.java)
        // Obtained through getInstance rather than ViewModelProvider.
        val votingViewModel = VotingViewModel.getInstance(dataRepository)
        binding.viewModel = viewModel

        binding.toolbar.menu.setOnClickListener {
            AnalyticsHub.instance.logEvent(AnalyticsEvent.EVENT_BURGER_MENU_SHOW)
            binding.drawerLayout.openDrawer(GravityCompat.END)
        }
        binding.toolbar.search.setOnClickListener {
            startActivity(Intent(this, SearchActivity::class.java))
        }

        val fromUploadNotification = intent.getBooleanExtra("from_upload_notification", false)
        val fromNotification = intent.getBooleanExtra("from_notification", false)
        // Only on a fresh start; after recreation the fragment manager restores the shown
        // fragment. from_notification takes precedence over from_upload_notification, and home is
        // the default.
        if (savedInstanceState == null) {
            if (fromNotification)
                viewModel.showNotificationsPage()
            else if (fromUploadNotification)
                viewModel.showUploadPage()
            else
                showNewPage(PageType.HOME)
        }

        viewModel.onPageChangeEvent.observe(this, ::showNewPage)

        setupSlideMenu(votingViewModel)

        viewModel.toolbarTheme.observe(this, ::setToolbarTheme)

        // Scroll-driven changes pass animated=true, so the container margin stays where it is.
        viewModel.onScrollChangeToolbarTheme.observe(this, Observer {
            setToolbarTheme(it, true)
        })

        // The toolbar height is only known once it has been laid out
        val toolbar = binding.toolbar.root
        // If the toolbar is already measured its height is used at once; otherwise a one-shot
        // listener waits for the first layout, stores the height and then requests DARK, so the
        // margin animation never targets a 0 height.
        if (ViewCompat.isLaidOut(toolbar) && !toolbar.isLayoutRequested) {
            viewModel.toolbarHeight = toolbar.height
            viewModel.changeToolbarTheme(MainViewModel.ToolbarTheme.DARK)
        } else {
            toolbar.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    viewModel.toolbarHeight = toolbar.height
                    viewModel.changeToolbarTheme(MainViewModel.ToolbarTheme.DARK)
                }
            })
        }
    }

    /**
     * Only the upload extra is handled here, and only when another page is showing, so an open
     * upload fragment is not replaced.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val fromUploadNotification = intent.getBooleanExtra("from_upload_notification", false)
        if (fromUploadNotification) {
            if (viewModel.page.get() != PageType.UPLOAD) {
                viewModel.showUploadPage()
            }
        }
    }
}
