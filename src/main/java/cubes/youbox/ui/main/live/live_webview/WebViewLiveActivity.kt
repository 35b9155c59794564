/*
 * Shows a live video inside a WebView, together with its details, a draggable comments sheet,
 * tipping and full-screen handling on rotation. onCreate reads the video id and title from the
 * intent, builds the player and comments view models, and collects the player model's video data.
 * Each non-null value either goes through the adult-content check or reaches bindVideo, which
 * fills the views, starts the media notification service and loads an iframe player page into the
 * WebView. An orientation sensor listener requests portrait or landscape, and
 * onConfigurationChanged then switches the layout through enterFullscreen or exitFullscreen.
 * isPortrait, collapsedPeekHeight and returnFromArtist are state shared by these callbacks, the
 * back button and onResume.
 */
package cubes.youbox.ui.main.live.live_webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gemius.sdk.adocean.FullScreenAd
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import app.base.loadImage
import cubes.youbox.R
import app.base.ViewModelFactory
import cubes.youbox.YouBoxApplication
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsHub
import cubes.youbox.data.response.Video
import cubes.youbox.data.source.local.SharedPrefs
import app.databinding.DetailBinding
import app.base.log
import app.base.showMessage
import cubes.youbox.ui.adult_content.AdultContentActivity
import app.ads2.AdPlacements
import app.ads2.AdPosition
import cubes.youbox.ui.artist.ArtistActivity
import cubes.youbox.ui.background_service.MediaService
import app.observer.FunctionObserver
import app.mapping.live.MediaNotificationManager.Destination
import app.player2.VideoPlayerViewModel
import app.player.like.Comment
import app.player.like.CommentViewModel2
import cubes.youbox.ui.video.comments.CommentsActionListener
import app.player.like.CommentsAdapter
import app.tips.TipsDialogFragment
import cubes.youbox.data.model.Result
import cubes.youbox.ui.video.tip.TipDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.regex.Pattern

@SuppressLint("SourceLockedOrientationActivity")
class WebViewLiveActivity : AppCompatActivity() {

    companion object {
        /**
         * Request code for the adult-content screen; onActivityResult acts only on results that
         * carry this code.
         */
        private const val ADULT_ACCESS_REQUEST_CODE = 555

        /**
         * The "id" and "title" extras put here are read back in onCreate, where a missing id falls
         * back to 0 and a missing title to an empty string.
         */
        fun start(activity: Activity, videoId: Int, title: String) {
            val starter = Intent(activity, WebViewLiveActivity::class.java)
                .putExtra("id", videoId)
                .putExtra("title", title)
            activity.startActivity(starter)
        }
    }

    lateinit var binding: DetailBinding
    lateinit var viewModel: VideoPlayerViewModel
    lateinit var commentsViewModel: CommentViewModel2
    lateinit var orientationEventListener: OrientationEventListener
    /**
     * Peek height of the collapsed comments sheet; setupCommentsSheet sets it, and exitFullscreen
     * and onSlide read it back.
     */
    var collapsedPeekHeight = 0
    var progressBaseMargin = 0
    /**
     * Set when the artist screen is opened after playback was stopped, so that onResume knows to
     * restart playback and the media service.
     */
    var returnFromArtist = false
    var videoId = 0
    /**
     * Written by enterFullscreen and exitFullscreen and read by onBackPressed to decide whether
     * Back leaves landscape or acts on the sheet and activity.
     */
    var isPortrait = true
    var videoTitle = ""

    /**
     * Called from onConfigurationChanged on landscape: hides everything except the player,
     * stretches the controls to full height and hides the system bars.
     */
    fun enterFullscreen() {
        binding.container.setBackgroundColor(Color.BLACK)
        isPortrait = false
        binding.relatedContainer.visibility = View.GONE
        binding.commentsContainer.visibility = View.GONE
        binding.infoLayout.visibility = View.GONE
        val params = binding.controlsLayout.layoutParams as LinearLayout.LayoutParams
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding.controlsLayout.layoutParams = params
        // A peek height of 0 plus the collapsed state pushes the comments sheet fully off screen
        // while in landscape.
        BottomSheetBehavior.from(binding.progressBinding.root).apply {
            peekHeight = 0
            state = BottomSheetBehavior.STATE_COLLAPSED
        }
        binding.progressBinding.iconView.setImageResource(R.drawable.ic_comments_fullscreen)
        // Immersive sticky mode lets a swipe reveal the bars for a moment, after which they hide
        // again by themselves.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    /**
     * Reverses enterFullscreen on portrait. The sheet peek returns to collapsedPeekHeight, and
     * only LAYOUT_STABLE is kept, so the status and navigation bars come back.
     */
    fun exitFullscreen() {
        binding.container.setBackgroundColor(ContextCompat.getColor(this, R.color.windowBackground))
        isPortrait = true
        binding.relatedContainer.visibility = View.VISIBLE
        binding.commentsContainer.visibility = View.VISIBLE
        binding.infoLayout.visibility = View.VISIBLE
        val params = binding.controlsLayout.layoutParams as LinearLayout.LayoutParams
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.controlsLayout.layoutParams = params
        BottomSheetBehavior.from(binding.progressBinding.root).peekHeight = collapsedPeekHeight
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    // Returns the src attribute of the first iframe in the given markup, or "" if there is none.
    fun extractIframeSrc(text: String): String {
        val pattern = "<iframe src=\"(.*?)\""
        val p = Pattern.compile(pattern)
        val m = p.matcher(text)
        var result = ""
        if (m.find()) {
            result = m.group()
            log(result)

            // The +5 skips the five characters of src=". For example, for <iframe src="abc" the
            // match starts at index 0, src=" is at 8, so the start is 13 ('a'), the next quote is
            // at 16, and substring(13, 16) gives abc.
            val indexOfStart = result.indexOf("src=\"", 0) + 5
            val indexOfEnd = result.indexOf("\"", indexOfStart + 1)
            result = result.substring(indexOfStart, indexOfEnd)
            log(result)
        }
        return result
    }

    /**
     * Reuses the layout's WebView and gives it plain clients, so links and pages open inside the
     * view rather than in an outside browser.
     */
    fun loadHtml(html: String) {
        val customWebView = binding.webView.apply {
            webViewClient = WebViewClient()
            webChromeClient = WebChromeClient()
            settings.run {
                // JavaScript must be on for the embedded iframe player to run.
                javaScriptEnabled = true
            }
        }

        // The base URL becomes the page's origin, against which relative URLs in the HTML are
        // resolved.
        customWebView.loadDataWithBaseURL("https://video-api.example", html, "text/html", "UTF-8", null)
    }

    /**
     * Despite its name, the parameter is markup; only the src of its first iframe is kept. If
     * there is none, the player iframe gets an empty src.
     */
    fun loadVimeoPlayer(vimeoUrl: String) {
        // A black full-viewport page whose iframe allows autoplay and fullscreen; the
        // three-asterisk token is swapped for the extracted src.
        val html = "<body style=\"background:#000; margin:0;\"><div style=\"background:#000; overflow:hidden;\">\n" +
                "                <iframe src=\"***\" style=\"display: block;background: #000;border: none;height: 100vh;width: 100vw;\" width=\"100%\" height=\"100%\" frameborder=\"0\" allow=\"autoplay; fullscreen\" allowfullscreen></iframe>\n" +
                "            </div></body>"

        loadHtml(html.replace("***", extractIframeSrc(vimeoUrl)))
    }

    /**
     * Runs for each non-null value from the player view model, and again after the adult check
     * succeeds, so every call restarts the media service and reloads the WebView page.
     */
    fun bindVideo(data: Video) {
        binding.titleText.text = data.title

        binding.errorText.text = data.number_of_comments
        binding.ratingText.text = getString(R.string.num_of_videos, data.creatorNumOfVideos)
        loadImage(binding.authorAvatar, data.creatorImage)
        binding.durationText.text = data.creatorFullName
        findViewById<View>(R.id.tips)!!.visibility = if (data.hasTips) View.VISIBLE else View.GONE

        // INVISIBLE rather than GONE keeps the location line's space in the layout when there is
        // no location.
        if (data.isLocationEmpty()) {
            binding.emptyText.visibility = View.INVISIBLE
        } else {
            binding.emptyText.text = data.location
        }

        val videoDetails = getString(R.string.video_toolbar_title, data.creator, data.title)
        startMediaService(data)
        binding.subtitleText.text = videoDetails

        loadVimeoPlayer(data.vimeo_hls_url)

        logSelectContent(data.creator)
    }

    /**
     * Expands the comments sheet fully, focuses the input and forces the soft keyboard open, so a
     * tap on the bottom bar goes straight to typing.
     */
    fun focusCommentInput() {
        BottomSheetBehavior.from(binding.progressBinding.root).state = BottomSheetBehavior.STATE_EXPANDED
        binding.commentInput.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    /**
     * Logs a Firebase select_content event of type "Live", using the creator name as both the item
     * id and the item name.
     */
    fun logSelectContent(name: String) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Live")
            putString(FirebaseAnalytics.Param.ITEM_ID, name)
            putString(FirebaseAnalytics.Param.ITEM_NAME, name)
        }
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
    }

    // Follows the physical device rotation: upright while in landscape switches back to portrait,
    // turning the device sideways switches to landscape.
    fun setupOrientationListener() {
        orientationEventListener = object : OrientationEventListener(this) {
            override fun onOrientationChanged(rotation: Int) {
                val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                // The sensor reports 0 to 359 degrees, or -1 when the device lies flat, which
                // matches no branch. For example, 90 while in portrait requests sensor landscape,
                // and 5 while in landscape requests portrait; onConfigurationChanged then reworks
                // the layout.
                if (rotation in 0..10 && isLandscape) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else if ((rotation in 85..95 || rotation in 265..275) && !isLandscape) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                }
            }
        }
        // On devices without a usable sensor, the listener stays disabled and rotation follows
        // only the system.
        if (orientationEventListener.canDetectOrientation()) {
            orientationEventListener.enable()
        }
    }

    /**
     * Wires the comments bottom sheet: the list adapter, header buttons, sheet sizing, the slide
     * and state callbacks, and the comments view model observers.
     */
    fun setupCommentsSheet() {
        val bottomSheet = BottomSheetBehavior.from(binding.progressBinding.root)
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        // Like and dislike taps go to the comments view model, which answers through
        // onToggleCommentLikeEvent, observed below.
        val adapter = CommentsAdapter(object : CommentsActionListener {
            override fun onDislikeCommentClick(data: Comment) {
                commentsViewModel.onDislikeCommentClick(data)
            }

            override fun onLikeCommentClick(data: Comment) {
                commentsViewModel.onLikeCommentClick(data)
            }
        })

        binding.progressBinding.apply {
            recyclerView.setLayoutManager(LinearLayoutManager(this@WebViewLiveActivity))
            recyclerView.adapter = adapter

            imageView.setOnClickListener {
                binding.infoLayout.visibility = View.GONE
                bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
                iconView.setImageResource(R.drawable.ic_comments_fullscreen)
            }

            // Toggles between full and half expansion and swaps the icon to show which way the
            // next tap goes.
            iconView.setOnClickListener {
                if (bottomSheet.state == BottomSheetBehavior.STATE_EXPANDED) {
                    iconView.setImageResource(R.drawable.ic_comments_fullscreen)
                    bottomSheet.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                } else {
                    iconView.setImageResource(R.drawable.ic_comments_fullscreen_exit)
                    bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

        binding.fab.setColorFilter(Color.WHITE)

        bottomSheet.apply {
            // Turning off fit-to-contents enables the half-expanded state, and an offset of 0 lets
            // the full expansion reach the top of the screen.
            isFitToContents = false
            isHideable = true
            expandedOffset = 0
        }

        // The half expanded sheet covers everything below the toolbar and the video frame.
        if (ViewCompat.isLaidOut(binding.playerFrame) && !binding.playerFrame.isLayoutRequested) {
            val mainContentHeight = binding.playerFrame.height + binding.relatedContainer.height
            // For example, a 600 px frame plus a 400 px related area in a 2000 px container gives
            // 0.5, so the sheet's half height is 1 - 0.5 = 0.5 of the screen.
            val halfExpandedRatio: Float = mainContentHeight.toFloat() / binding.container.height
            // The behavior rejects ratios outside the open range 0 to 1, so contents taller than
            // the container, or a container of height 0 (which gives infinity), leave the default
            // ratio.
            if (1 - halfExpandedRatio > 0 && 1 - halfExpandedRatio < 1) {
                bottomSheet.halfExpandedRatio = (1 - halfExpandedRatio)
            }
        } else {
            binding.playerFrame.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first so that the ratio is computed once, not on every later
                    // relayout.
                    v.removeOnLayoutChangeListener(this)
                    val mainContentHeight = binding.playerFrame.height + binding.relatedContainer.height
                    val halfExpandedRatio: Float = mainContentHeight.toFloat() / binding.container.height
                    if (1 - halfExpandedRatio > 0 && 1 - halfExpandedRatio < 1) {
                        bottomSheet.halfExpandedRatio = (1 - halfExpandedRatio)
                    }
                }
            })
        }
        collapsedPeekHeight = 0
        bottomSheet.peekHeight = collapsedPeekHeight
        bottomSheet.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                binding.progressBinding.run {
                    // slideOffset runs from 0 when collapsed to 1 when expanded, and below 0
                    // toward hidden. With a 1200 px sheet, a peek of 0 and an offset of 0.5, the
                    // range is 600 and the progress bar's top margin grows by 300.
                    val offsetRange = (root.height - collapsedPeekHeight) * slideOffset
                    val margin = progressBaseMargin + (offsetRange / 2).toInt()
                    val params = progressBar.layoutParams as FrameLayout.LayoutParams
                    params.setMargins(params.leftMargin, margin, params.rightMargin, params.bottomMargin)
                    progressBar.layoutParams = params
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // The info layout and the commentsExpanded flag follow the sheet. They are
                    // hidden and cleared when the sheet collapses or hides, and faded in and set
                    // when it opens fully or halfway.
                    BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> {
                        binding.infoLayout.visibility = View.GONE
                        binding.infoLayout.alpha = 0f
                        commentsViewModel.commentsExpanded = false
                    }
                    BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        binding.infoLayout.animate().withStartAction {
                            binding.infoLayout.visibility = View.VISIBLE
                        }.alpha(1f).setDuration(200).start()
                        commentsViewModel.commentsExpanded = true
                    }
                    else -> {}
                }
            }
        })

        // Each new comments list replaces the adapter's data; the observers end with this
        // activity's lifecycle.
        commentsViewModel.comments.observe(this, Observer(adapter::setData))

        commentsViewModel.scrollToTop.observe(this, Observer {
            binding.progressBinding.recyclerView.scrollToPosition(0)
        })

        commentsViewModel.onToggleCommentLikeEvent.observe(
            this,
            Observer(adapter::onCommentLikeStatusChanged)
        )

        commentsViewModel.messageEvent.observe(this, Observer { showMessage(this, it) })
    }

    /**
     * Opens a full-screen ad for the interstitial placement; it is called at the end of onCreate.
     */
    fun showInterstitialAd() {
        val interstitialId = AdPlacements.getAdId(AdPosition.Interstitial)
        val ad = FullScreenAd(this, interstitialId)
        ad.open()
    }

    /**
     * Starts the notification service with the same creator-and-title text as the toolbar, and its
     * destination points back to this live WebView screen.
     */
    fun startMediaService(data: Video) {
        val videoDetails = getString(R.string.video_toolbar_title, data.creator, data.title)
        MediaService.start(
            this,
            videoDetails,
            data.image,
            Destination.WebViewLiveVideo
        )
    }

    /**
     * Clears the web view's keep-playing flag and stops the service that startMediaService
     * started; it is used before leaving the screen or opening the artist page.
     */
    fun stopPlayback() {
        binding.webView.setKeepPlaying(false)
        stopService(Intent(this, MediaService::class.java))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The adult screen must return RESULT_OK before the video is shown; any other result
        // closes this screen. If no data has arrived yet, nothing is bound.
        if (requestCode == ADULT_ACCESS_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                val video = viewModel.data.value ?: return
                bindVideo(video)
            } else {
                finish()
            }
        }
    }

    /**
     * Back first leaves landscape, then closes an open comments sheet, and only then stops
     * playback and leaves the activity.
     */
    override fun onBackPressed() {
        if (!isPortrait) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            val bottomSheet = BottomSheetBehavior.from(binding.progressBinding.root)
            if (bottomSheet.state == BottomSheetBehavior.STATE_EXPANDED ||
                bottomSheet.state == BottomSheetBehavior.STATE_HALF_EXPANDED
            ) {
                binding.infoLayout.visibility = View.GONE
                bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                stopPlayback()
                super.onBackPressed()
            }
        }
    }

    /**
     * Runs only while the activity handles orientation changes itself; otherwise Android recreates
     * the activity instead of calling this.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            enterFullscreen()
        } else {
            exitFullscreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // FLAG_SECURE is set before any content, so the screen cannot be captured in screenshots
        // or shown on non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview_live)
        binding.lifecycleOwner = this
        binding.progressBinding.lifecycleOwner = this

        binding.thumbnail.setOnClickListener { onBackPressed() }
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.refreshLayout.apply {
            setColorSchemeColors(ContextCompat.getColor(context, R.color.colorAccent))
            setProgressBackgroundColorSchemeColor(Color.BLACK)
        }

        videoId = intent.getIntExtra("id", 0)
        videoTitle = intent.getStringExtra("title") ?: ""

        binding.subtitleText.text = videoTitle
        AnalyticsHub.getInstance().logEvent(
            AnalyticsEvent.LIVE_VIDEO_PAGE,
            "videoUid", videoId,
            "videoName", videoTitle
        )

        // A stored user is required here; with none, the !! throws and the activity fails to
        // start.
        val user = SharedPrefs.getInstance(application).getUser()!!
        loadImage(binding.avatar, user.image)

        // ViewModelProvider keeps the view model across configuration changes, so this factory
        // runs only when no instance exists for this activity yet.
        val videoViewModelFactory = ViewModelFactory {
            VideoPlayerViewModel(
                (application as YouBoxApplication).dataRepository,
                videoId,
                true
            )
        }
        viewModel = ViewModelProvider(this, videoViewModelFactory).get(VideoPlayerViewModel::class.java)

        val commentsViewModelFactory = ViewModelFactory {
            CommentViewModel2(
                (application as YouBoxApplication).dataRepository,
                videoId,
                true
            )
        }
        commentsViewModel = ViewModelProvider(this, commentsViewModelFactory).get(
            CommentViewModel2::class.java
        )

        binding.setViewModel(viewModel)
        binding.setCommentsViewModel(commentsViewModel)

        binding.webView.setBackgroundColor(Color.TRANSPARENT)

        binding.adContainer.setOnClickListener {
            BottomSheetBehavior.from(binding.progressBinding.root).state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }

        binding.bottomBar.setOnClickListener {
            focusCommentInput()
        }

        // Stops playback before opening the artist page and sets returnFromArtist, so onResume can
        // restart it when the user comes back.
        binding.actionsLayout.setOnClickListener {
            AnalyticsHub.getInstance().logEvent(AnalyticsEvent.EVENT_ARTIST_PROFILE_LINK_CLICK)
            stopPlayback()
            returnFromArtist = true
            viewModel.data.value?.let { ArtistActivity.start(this, it.artistId) }
        }

        // A tip goes to this stream; once the server takes it, the tips list opens.
        findViewById<View>(R.id.tips)!!.setOnClickListener {
            TipDialog().apply {
                listener = object : TipDialog.OnTipListener {
                    override fun onTip(amount: Int) {
                        this@WebViewLiveActivity.lifecycleScope.launch {
                            // The repository call runs on the IO dispatcher, and its result is
                            // handled back on the main thread; the coroutine is cancelled if the
                            // activity is destroyed.
                            val result = withContext(Dispatchers.IO) {
                                (application as YouBoxApplication).dataRepository.tip(amount, videoId)
                            }
                            if (result is Result.Success) {
                                showMessage(this@WebViewLiveActivity, result.data.message)
                                TipsDialogFragment.newInstance(videoId).show(supportFragmentManager, "tips")
                            } else if (result is Result.Error) {
                                showMessage(this@WebViewLiveActivity, result.exception.message.orEmpty())
                            }
                        }
                    }
                }
            }.show(supportFragmentManager, "tip")
        }

        // Collection runs only while the activity is at least started and is suspended otherwise;
        // null values, before data arrives, are skipped.
        lifecycleScope.launchWhenStarted {
            viewModel.data.collect { data ->
                if (data != null) {
                    // Adult-only videos are not bound here; binding waits for a RESULT_OK in
                    // onActivityResult.
                    if (data.adult_access_only) {
                        AdultContentActivity.startForResult(this@WebViewLiveActivity, ADULT_ACCESS_REQUEST_CODE, data.adult_access_notification_text)
                    } else {
                        bindVideo(data)
                    }
                }
            }
        }

        viewModel.messageEvent.observe(this, Observer { showMessage(this, it) })

        // The favorite flag is true when any favorite's video_id equals this screen's videoId.
        viewModel.favorites.observe(this, Observer {
            val isFavorite = viewModel.isFavorite
            isFavorite.set(it.any { video -> video.video_id == videoId })
        })

        viewModel.checkDeviceAllowedFailed.observe(this, Observer { finish() })

        // When another device must be disconnected, the message screen opens, playback and the
        // service stop, and this activity closes.
        viewModel.showDisconnectDeviceMsg.observe(this, Observer {
            DisconnectDeviceMsgActivity.start(this, it)
            stopPlayback()
            finish()
        })

        // Both setups need the binding and the view models created above, and the orientation
        // listener must exist before onDestroy disables it.
        setupCommentsSheet()
        setupOrientationListener()

        showInterstitialAd()

    }

    override fun onDestroy() {
        // The sensor listener is disabled so it stops receiving updates once the activity is gone.
        orientationEventListener.disable()
        super.onDestroy()
        AnalyticsHub.getInstance().logEvent(
            AnalyticsEvent.LIVE_VIDEO_PAGE_CLOSED,
            "videoUid", videoId,
            "videoName", videoTitle
        )
    }

    override fun onPause() {
        super.onPause()
        // The screen is kept on only between onResume and onPause, that is, while the activity is
        // in the foreground.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The flag is cleared only when video data exists; without data it stays set for the next
        // resume.
        if (returnFromArtist) {
            viewModel.data.value?.let { data ->
                binding.webView.setKeepPlaying(true)
                startMediaService(data)
                returnFromArtist = false
            }
        }
    }

}
