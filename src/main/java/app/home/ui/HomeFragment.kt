/*
 * Shows the home feed in a RecyclerView and turns taps on its items into screen launches, payment
 * dialogs or category lists. HomeViewModel is scoped to this fragment. MainViewModel is shared
 * through the host activity and carries the toolbar theme, the toolbar height and the
 * scroll-to-top event. Each data update picks one of two scroll listeners. With a carousel, the
 * listener shows or hides the adapter's first item as it enters or leaves the top. Without a
 * carousel but with a livestream, it switches the shared toolbar between transparent and dark.
 */
package app.home.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ViewModelFactory
import app.base.log
import app.base.showMessage
import app.databinding.HomeFragmentBinding
import cubes.youbox.ui.main.MainViewModel
import cubes.youbox.YouBoxApplication
import cubes.youbox.data.response.Artist
import cubes.youbox.data.response.CarouselItem
import cubes.youbox.data.response.HomeArtistsGroup
import cubes.youbox.data.response.HomeGroup
import cubes.youbox.data.response.Live
import cubes.youbox.data.response.Video
import cubes.youbox.data.source.local.SharedPrefs
import cubes.youbox.ui.artist.ArtistActivity
import cubes.youbox.ui.artists_category.ArtistsCategoryActivity
import cubes.youbox.ui.common.UserActionListener
import cubes.youbox.ui.main.live.LivePaymentDialog
import cubes.youbox.ui.main.live.live_webview.WebViewLiveActivity
import cubes.youbox.ui.premium_onboarding.PremiumOnboardingActivity
import cubes.youbox.ui.serial.SerialActivity
import cubes.youbox.ui.video.VideoActivity
import cubes.youbox.ui.videos_category.VideosCategoryActivity
import app.ui.list.Section
import kotlin.math.abs

class HomeFragment : Fragment() {

    lateinit var binding: HomeFragmentBinding
    lateinit var viewModel: HomeViewModel
    lateinit var mainViewModel: MainViewModel
    /**
     * The manager is created once per fragment instance on first use in onViewCreated. It is then
     * reused for every new RecyclerView after the view is recreated.
     */
    val layoutManager by lazy { LinearLayoutManager(context) }
    /**
     * Only one listener is attached at a time; keeping it here lets detachScrollListener remove it
     * before another is added.
     */
    var scrollListener: RecyclerView.OnScrollListener? = null

    lateinit var adapter: HomeAdapter

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = HomeFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The first item is marked visible again only if the list is still at its top; onStop
        // always hides it.
        if (isAtTop()) adapter.visibleFirstItem()
    }

    override fun onStop() {
        super.onStop()
        adapter.invisibleFirstItem()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Casting a null application throws, so this needs the fragment to be attached to an
        // activity.
        val application = activity?.application as YouBoxApplication

        viewModel = ViewModelProvider(
                this,
                ViewModelFactory { HomeViewModel(application.dataRepository) })
                .get(HomeViewModel::class.java)

        binding.viewModel = this.viewModel

        // Scoped to the activity, so the toolbar theme and scroll-to-top event are shared with
        // whatever else uses this activity as owner.
        mainViewModel = ViewModelProvider(
                requireActivity(),
                ViewModelFactory { MainViewModel(application.dataRepository) })
                .get(MainViewModel::class.java)

        binding.recyclerView.layoutManager = layoutManager

        val sharedPrefs = SharedPrefs.getInstance(requireActivity().application)

        adapter = HomeAdapter(
                object : UserActionListener {

                    override fun onCarouselItemClick(data: CarouselItem) {
                        log("open carousel " + data.title)
                        // Premium content opens onboarding with every identifier until SharedPrefs
                        // reports it as shown; later taps go straight to the screen for the item's
                        // type.
                        if (data.isPremiumContent && !sharedPrefs.isPremiumOnboardingShown()) {
                            PremiumOnboardingActivity.start(
                                    requireActivity(),
                                    data.type,
                                    data.seriesUid,
                                    data.videoId,
                                    data.livestreamId,
                                    data.title
                            )
                        } else {
                            // An unrecognised type opens nothing, and a null series uid is passed
                            // on as an empty string.
                            when (data.type) {
                                "series" -> SerialActivity.start(requireActivity(), data.seriesUid
                                        ?: "")
                                "video" -> VideoActivity.start(requireActivity(), data.videoId, data.title)
                                "liveStream" -> WebViewLiveActivity.start(requireActivity(), data.livestreamId, data.title)
                            }
                        }
                    }

                    override fun onLiveVideoClick(data: Live) {
                        // A paid livestream the user has no access to opens the payment dialog
                        // instead of the player; the artist name is passed as the title.
                        if (!data.free && !data.hasAccess) {
                            showBuyTicketDialog(data.id)
                        } else {
                            val intent = Intent(context, WebViewLiveActivity::class.java)
                            intent.putExtra("id", data.id)
                            intent.putExtra("title", data.artistName)
                            startActivity(intent)
                        }
                    }

                    override fun onVideoClick(video: Video) = VideoActivity.start(requireActivity(), video.video_id, video.title)

                    override fun onArtistClick(artist: Artist) {
                        ArtistActivity.start(requireActivity(), artist.artist_id, artist.user_id)
                    }

                    // A home section opens its whole category, which the server names without
                    // the "Videos"/"Artists" suffix; random picks have no category.
                    override fun onSectionTitleClick(sectionType: Section) {
                        val category = when (sectionType) {
                            Section.NewVideos, Section.NewArtists -> Section.New
                            Section.Top10Videos, Section.Top10Artists -> Section.Top10
                            Section.YouBoxVideos, Section.YouBoxArtists -> Section.YouBox
                            else -> return
                        }
                        // For example, Top10Artists maps to category Top10 and, ending in
                        // "Artists", opens ArtistsCategoryActivity with extra "category" set to
                        // "Top10".
                        val screen = if (sectionType.name.endsWith("Artists")) ArtistsCategoryActivity::class.java
                            else VideosCategoryActivity::class.java
                        startActivity(Intent(context, screen).putExtra("category", category.name))
                    }

                    override fun onHomeGroupTitleClick(group: HomeGroup) {
                        val screen = if (group is HomeArtistsGroup) ArtistsCategoryActivity::class.java
                            else VideosCategoryActivity::class.java
                        // Groups use the fixed Group category and pass their own id and name so
                        // the category screen can show that group alone.
                        startActivity(Intent(context, screen).putExtra("category", Section.Group.name)
                                .putExtra("group_id", group.id).putExtra("group_name", group.name))
                    }
                })

        binding.recyclerView.adapter = adapter

        viewModel.messageEvent.observe(viewLifecycleOwner, { showMessage(requireContext(), it) })

        viewModel.data.observe(viewLifecycleOwner, {
            // Without a carousel and without any livestream, no listener is attached here, so one
            // attached by an earlier update stays in place.
            if (it.carousel == null) {
                if (it.livestream != null || it.upcoming_livestream != null) {
                    // The toolbar starts transparent before any scroll, since the list begins at
                    // the top over the first item.
                    mainViewModel.changeToolbarTheme(MainViewModel.ToolbarTheme.TRANSPARENT)
                    attachToolbarScrollListener()
                }
            } else {
                attachAdapterScrollListener()
            }
            adapter.setData(it)
        })

        // Each scroll-to-top event from the shared view model animates the list back to position
        // 0.
        mainViewModel.scrollHomeToTop.observe(viewLifecycleOwner, { binding.recyclerView.smoothScrollToPosition(0) })
    }

    /**
     * Removes the previous listener first so the two scroll behaviours never run together.
     */
    fun attachToolbarScrollListener() {
        detachScrollListener()

        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (isAtTop()) {
                    // Switch the toolbar theme when the first item's remaining height crosses the toolbar height
                    if (abs(dy) > 1) {
                        val verticalOffset = recyclerView.computeVerticalScrollOffset()
                        val firstChild = layoutManager.getChildAt(0)
                        val firstChildHeight = firstChild?.height ?: 0
                        // Despite its name, theme holds the toolbar height and is compared against
                        // pixel values.
                        val theme = mainViewModel.toolbarHeight
                        val remainingHeight = firstChildHeight - verticalOffset

                        when {
                            dy > 0 && remainingHeight < theme -> {
                                mainViewModel.onScrollChangeToolbarTheme(MainViewModel.ToolbarTheme.DARK)
                            }
                            dy < 0 && remainingHeight > theme -> {
                                mainViewModel.onScrollChangeToolbarTheme(MainViewModel.ToolbarTheme.TRANSPARENT)
                            }
                        }
                    }
                } else {
                    // Once the first item has scrolled out of view, it is hidden in the adapter
                    // and the toolbar is forced dark, whatever the direction.
                    adapter.invisibleFirstItem()
                    mainViewModel.onScrollChangeToolbarTheme(MainViewModel.ToolbarTheme.DARK)
                }
            }
        }

        binding.recyclerView.addOnScrollListener(scrollListener!!)
    }

    /**
     * Also replaces any previous listener, then mirrors the top state onto the adapter's first
     * item on every scroll.
     */
    fun attachAdapterScrollListener() {
        detachScrollListener()

        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (isAtTop()) adapter.visibleFirstItem() else adapter.invisibleFirstItem()
            }
        }

        binding.recyclerView.addOnScrollListener(scrollListener!!)
    }

    fun isAtTop(): Boolean {
        // True while any part of item 0 is visible; an empty list reports no position and so
        // counts as not at the top.
        return layoutManager.findFirstVisibleItemPosition() == 0
    }

    fun detachScrollListener() {
        // The field keeps its old value after removal; removing a listener that is no longer
        // registered leaves the list unchanged.
        scrollListener?.let(binding.recyclerView::removeOnScrollListener)
    }

    fun showBuyTicketDialog(livestreamId: Int) {
        // A buy tap in the dialog is passed to HomeViewModel.buyLivestream with the id the dialog
        // reports.
        val dialog = LivePaymentDialog.newInstance(livestreamId)
        dialog.listener = object : LivePaymentDialog.BuyTicketListener {
            override fun onBuyClick(livestreamId: Int) {
                viewModel.buyLivestream(livestreamId)
            }
        }
        dialog.show(requireFragmentManager(), "tag")
    }

    override fun onDestroyView() {
        // A LayoutManager can belong to only one RecyclerView, so it is detached here to let the
        // same instance be attached to the next view.
        binding.recyclerView.layoutManager = null
        super.onDestroyView()
    }
}
