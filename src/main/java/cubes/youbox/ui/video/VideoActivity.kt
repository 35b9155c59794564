/*
 * Runs the video page: a player surface borrowed from a bound PlayerService, a bottom sheet of
 * comments, a related-videos list, a sticky ad, fullscreen and rotation handling, and Cast
 * hand-off. Intent extras feed two view models, and videos emitted by viewModel.data go either to
 * an adult-content gate (request 555) or to loadVideo. The first loadVideo binds the service; once
 * connected, the player view is attached, state collection starts, playback begins and Cast is
 * wired. Later loads play directly. Local state arrives from playerService.state and remote state
 * from CastManager LiveData, and both drive the seek bar, the play/pause icon and playbackState.
 * playbackLocation decides which side taps and seeks go to, and playerService exists only after
 * onServiceConnected.
 */
package cubes.youbox.ui.video

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.OrientationEventListener
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import cubes.youbox.R
import cubes.youbox.YouBoxApplication
import cubes.youbox.data.model.User
import cubes.youbox.data.response.Video
import cubes.youbox.data.source.local.SharedPrefs
import cubes.youbox.ui.adult_content.AdultContentActivity
import cubes.youbox.ui.artist.ArtistActivity
import cubes.youbox.ui.cast.CastManager
import cubes.youbox.ui.common.UserActionListener
import cubes.youbox.ui.player.PlayerService
import cubes.youbox.ui.video.comments.CommentsActionListener
import app.base.ViewModelFactory
import app.base.log
import app.base.showMessage
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsHub
import app.databinding.VideoDetailBinding2
import app.ads2.AdPlacements
import app.media.model.CastData
import app.media.model.PlaybackState
import app.media.model.PlayerType
import app.player.PlayerState
import app.player2.RelatedVideosAdapter
import app.player2.VideoPlayerViewModel
import app.player.like.Comment
import app.player.like.CommentViewModel2
import app.player.like.CommentsAdapter
import app.tips.TipsDialogFragment
import kotlinx.coroutines.flow.collect

/**
 * The suppressed lint check concerns the fixed portrait and landscape values assigned to
 * requestedOrientation in the back, close-button and orientation-sensor handlers below.
 */
@SuppressLint("SourceLockedOrientationActivity")
class VideoActivity : AppCompatActivity() {

    private val TAG = "VideoActivity"
    /**
     * Reset by every readIntentExtras call, so a new intent restarts the clock used by
     * getTimeSincePageOpenedSeconds for analytics.
     */
    private var pageOpenedTime: Long = 0
    lateinit var binding: VideoDetailBinding2
    private lateinit var viewModel: VideoPlayerViewModel
    private lateinit var commentsViewModel: CommentViewModel2
    private lateinit var playerService: PlayerService
    /**
     * Snapshot of the player position taken when the user taps the overlay, the play button or
     * finishes a seek; the PLAYING_PROGRESS branch compares new progress against it to decide when
     * to auto-hide the controls.
     */
    private var lastPlaybackPositionMs: Long = 0
    /**
     * Set to 0 in setupBottomSheet and not changed elsewhere in this class; it is the peek height
     * restored by exitFullscreen and the base subtracted in onSlide.
     */
    private var collapsedHeight = 0
    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch; while set, local and remote
     * progress updates are skipped so the thumb does not jump under the user's finger.
     */
    private var isSeeking = false
    /**
     * False from enterFullscreen until exitFullscreen; the back handler and the close button
     * branch on it.
     */
    private var isNormalScreen = true
    private lateinit var orientationEventListener: OrientationEventListener
    /**
     * Not assigned anywhere else in this class, so it stays 0 and the progress-bar margin in
     * onSlide is the slide offset alone.
     */
    private var topOffset = 0
    private var isLive = false
    private lateinit var adapterRelated: RelatedVideosAdapter
    /**
     * Starts LOCAL and is switched only through updatePlaybackLocation; the play button, seek bar
     * and state collector use it to pick the local player or CastManager.
     */
    private var playbackLocation: PlayerType = PlayerType.LOCAL
    /**
     * Written by the local state collector or the Cast state observer; the play button reads it,
     * so one of them must have delivered a state before that button is tapped.
     */
    private lateinit var playbackState: PlaybackState
    private lateinit var user: User
    /**
     * Held so onDestroy can unbind the same connection object that was passed to
     * PlayerService.bind.
     */
    private var serviceConnection: ServiceConnection? = null
    private var isBound = false
    /**
     * True from the bind request until the connection reports connected or disconnected;
     * bindPlayerService returns early while it is set, so a second loadVideo during binding starts
     * no second bind and its video is not played by that connection.
     */
    private var isBinding = false
    /**
     * 0 means the intent carried no "id" extra; onCreate then tries Cast data, and onNewIntent
     * ignores such an intent.
     */
    private var videoId = 0
    private var title = ""
    private var fromFavorites = false
    private var fromArtist = false
    private var artistId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the window out of screenshots and screen recordings and blanks it on
        // non-secure displays.
        window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        )
        log("VideoActivity $this")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video)
        binding.lifecycleOwner = this
        binding.playerControls.lifecycleOwner = this
        // Extras must be read before the view models are built, because the factory lambdas
        // capture videoId, isLive, fromFavorites, fromArtist and artistId.
        readIntentExtras(intent)
        if (!CastManager.available) binding.castButton.visibility = View.GONE
        // With no id in the intent but a live Cast session, the page adopts the video being cast;
        // a null getData keeps the current id and title.
        if (videoId == 0 && CastManager.isConnected()) {
            val data = CastManager.getData()
            videoId = data?.videoId ?: videoId
            title = data?.mediaTitle ?: title
        }
        binding.durationText.text = title
        val application = application as YouBoxApplication
        val dataRepository = application.dataRepository
        // ViewModelProvider reuses an existing instance for this activity, so the factory runs
        // only when none exists yet; a later intent changes the id through the properties set in
        // onNewIntent instead.
        viewModel = ViewModelProvider(this, ViewModelFactory {
            VideoPlayerViewModel(dataRepository, videoId, isLive, fromFavorites, fromArtist, artistId)
        })
                .get(VideoPlayerViewModel::class.java)
        commentsViewModel = ViewModelProvider(this, ViewModelFactory {
            CommentViewModel2(dataRepository, videoId, isLive)
        })
                .get(CommentViewModel2::class.java)
        binding.viewModel = viewModel
        binding.commentsViewModel = commentsViewModel
        // Related-video clicks are handed to the view model; the comments click opens the sheet at
        // its half-expanded height.
        adapterRelated = RelatedVideosAdapter(object : UserActionListener {
            override fun onVideoClick(video: Video) {
                viewModel.onRelatedVideoClick(video)
            }

            override fun onArtistClick(artistId: Int) {
                AnalyticsHub.getInstance().logEvent(AnalyticsEvent.EVENT_ARTIST_PROFILE_LINK_CLICK)
                ArtistActivity.start(this@VideoActivity, artistId)
            }

            override fun onCommentsClick() {
                val bottomSheetBehavior = BottomSheetBehavior.from(binding.playerControls.root)
                // The ratio is recomputed just before switching state so the half-expanded top
                // uses the current heights of the header, video and ad container.
                updateHalfExpandedRatio(bottomSheetBehavior)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                val sliderHeight = binding.adContainer.height
                log("slider $sliderHeight slider/2 ${binding.adContainer.height / 2}")
            }

            override fun onLeaveCommentsClick() {
                showCommentInput()
            }
        })
        binding.commentsList.apply {
            layoutManager = LinearLayoutManager(this@VideoActivity)
            adapter = adapterRelated
        }
        viewModel.messageEvent.observe(this, Observer {
            showMessage(this, it)
        })

        // Any change to the favorites list re-checks whether the current video is among them.
        viewModel.favorites.observe(this, Observer {
            viewModel.checkIsFavorite()
        })

        // The !! requires a stored user before this page opens; getUser returning null ends
        // onCreate with an exception.
        user = SharedPrefs.getInstance(application).getUser()!!
        // Null emissions are skipped. A video flagged adult_access_only opens the gate for result
        // 555, handled in onActivityResult, which either loads this same video or finishes; any
        // other video is loaded and its comments fetched.
        lifecycleScope.launchWhenCreated {
            viewModel.data.collect {
                if (it != null) {
                    if (it.adult_access_only) {
                        AdultContentActivity.startForResult(
                                this@VideoActivity,
                                555,
                                it.adult_access_notification_text,
                                it.video_id,
                                it.title
                        )
                    } else {
                        loadVideo(it)
                        commentsViewModel.loadComments(it.video_id)
                    }
                }
            }
        }

        // On each next-video emission the current player is paused, controls are hidden, the seek
        // bar is reset to 0 of 0, the related list scrolls to the top and comments load for the
        // new id. playerService is used without an isInitialized check, so the service must be
        // connected before this flow emits.
        lifecycleScope.launchWhenCreated {
            viewModel.nextVideo.collect {
                log("onNextVideo collect")
                playerService.player2.pause()
                hideControls()
                updateProgress(0, 0)
                binding.commentsList.smoothScrollToPosition(0)
                binding.durationText.text = it.title
                commentsViewModel.loadComments(it.video_id)
            }
        }

        // Controls start hidden; a tap on the loading overlay shows them.
        hideControls()

        // setupListeners reads isLive, so it must run after readIntentExtras.
        setupListeners()
        setupBottomSheet()
        setupOrientationListener()
        setupStickyAd()

    }

    /**
     * The sticky ad layout starts hidden and is shown or hidden again by the ad state listener,
     * which is given a show action and a hide action for the same layout; the fullscreen button
     * also hides it.
     */
    private fun setupStickyAd() {
        val stickyAdLayout = binding.relatedContainer
        val hide = { stickyAdLayout.visibility = View.GONE }
        val showStickyAd = { stickyAdLayout.visibility = View.VISIBLE }
        hide()

        binding.fullscreenButton.setOnClickListener { hide() }

        binding.adView.setPlacementId(AdPlacements.instance.getAdId(AdPlacements.AdPosition.Sticky))
        binding.adView.setAdStateListener(StickyAdStateListener(ShowStickyAdAction(stickyAdLayout), HideLayoutAction(stickyAdLayout)))
        binding.adView.load()
    }

    /**
     * Configures the comments sheet, which is the root of playerControls. Its half-expanded height
     * is derived from laid-out view heights, so it is computed as soon as videoFrame and slider
     * each have a layout.
     */
    private fun setupBottomSheet() {
        val behavior = BottomSheetBehavior.from(binding.playerControls.root)
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val adapter = CommentsAdapter(object : CommentsActionListener {
            override fun onLikeCommentClick(data: Comment) {
                commentsViewModel.onLikeCommentClick(data)
            }

            override fun onDislikeCommentClick(data: Comment) {
                commentsViewModel.onDislikeCommentClick(data)
            }
        })
        binding.playerControls.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@VideoActivity)
            setAdapter(adapter)
        }
        // The two header icons move the sheet between collapsed and fully expanded.
        binding.playerControls.imageView.setOnClickListener {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        binding.playerControls.iconView.setOnClickListener {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        binding.fab.setColorFilter(Color.WHITE)

        // With isFitToContents false, BottomSheetBehavior offers a half-expanded state placed by
        // halfExpandedRatio, and expandedOffset 0 lets the expanded sheet reach the top of its
        // parent.
        behavior.isFitToContents = false
        behavior.isHideable = true
        behavior.expandedOffset = 0

        val videoContainer = findViewById<FrameLayout>(R.id.videoFrame)!!
        // If the frame already has a valid layout the ratio is computed now; otherwise a one-shot
        // listener removes itself on the first layout pass and computes it then. The slider block
        // below repeats this, so the later of the two calls sets the final ratio.
        if (ViewCompat.isLaidOut(videoContainer) && !videoContainer.isLayoutRequested) {
            log("videoFrame onLayout")
            updateHalfExpandedRatio(behavior)
        } else {
            videoContainer.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    videoContainer.removeOnLayoutChangeListener(this)
                    log("videoFrame onLayout")
                    updateHalfExpandedRatio(behavior)
                }
            })
        }
        val slider = findViewById<FrameLayout>(R.id.slider)!!
        if (ViewCompat.isLaidOut(slider) && !slider.isLayoutRequested) {
            log("slide onLayout")
            updateHalfExpandedRatio(behavior)
        } else {
            slider.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    slider.removeOnLayoutChangeListener(this)
                    log("slide onLayout")
                    updateHalfExpandedRatio(behavior)
                }
            })
        }
        // Peek height 0 makes the collapsed sheet take no visible height.
        collapsedHeight = 0
        behavior.peekHeight = 0
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The progress bar's top margin moves by half of the sheet's travelled height.
                // Example: root height 1200, collapsedHeight 0 and slideOffset 0.5 give (1200 ×
                // 0.5) / 2 = 300 px added to topOffset. Between collapsed and hidden the offset is
                // negative, so the margin goes negative too.
                val offset = ((binding.playerControls.root.height - collapsedHeight) * slideOffset / 2).toInt()
                val layoutParams = binding.playerControls.progressBar.layoutParams as FrameLayout.LayoutParams
                layoutParams.setMargins(
                        layoutParams.leftMargin,
                        topOffset + offset,
                        layoutParams.rightMargin,
                        layoutParams.bottomMargin)
                binding.playerControls.progressBar.layoutParams = layoutParams
            }

            // Collapsed and hidden hide the actions layout at once and mark comments as collapsed;
            // expanded and half-expanded fade it in over 200 ms and mark them expanded. Dragging
            // and settling states change nothing.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> {
                        binding.actionsLayout.visibility = View.GONE
                        binding.actionsLayout.setAlpha(0f)
                        commentsViewModel.commentsExpanded = false
                    }
                    BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        binding.actionsLayout.animate()
                                .withStartAction { binding.actionsLayout.visibility = View.VISIBLE }
                                .alpha(1.0F)
                                .setDuration(200)
                                .start()
                        commentsViewModel.commentsExpanded = true
                    }
                }
            }
        })
        // Comment data, scroll-to-top requests, like-status changes and messages from the comments
        // view model are wired to the sheet's adapter and list.
        commentsViewModel.comments.observe(this, Observer { adapter.setData(it) })
        commentsViewModel.scrollToTop.observe(this, Observer {
            binding.playerControls.recyclerView.scrollToPosition(0)
        })
        commentsViewModel.onToggleCommentLikeEvent.observe(this, Observer { adapter.onCommentLikeStatusChanged(it) })

        commentsViewModel.messageEvent.observe(this, Observer {
            showMessage(this, it)
        })
    }


    /**
     * Back works in three levels: leave fullscreen first (requesting portrait when landscape),
     * then collapse an expanded or half-expanded sheet, and only after that pause and stop the
     * player service before closing the page.
     */
    override fun onBackPressed() {
        if (!isNormalScreen) {
            if (isLandscape()) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            exitFullscreen()
        } else {
            val behavior = BottomSheetBehavior.from(binding.playerControls.root)
            if (behavior.state == BottomSheetBehavior.STATE_EXPANDED || behavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                binding.actionsLayout.visibility = View.GONE
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                if (this::playerService.isInitialized) {
                    playerService.player2.pause()
                    playerService.stopSelf()
                }
                super.onBackPressed()
            }
        }
    }

    private fun setupOrientationListener() {
        // rotates to portrait near 0 degrees and to landscape near 90 or 270 degrees
        orientationEventListener = object : OrientationEventListener(this) {
            override fun onOrientationChanged(orientation: Int) {
                val landscape = isLandscape()
                // Angles are in degrees, within about ±5 of the target. Landscape is requested only
                // while the screen is not landscape. ORIENTATION_UNKNOWN (-1, device lying flat)
                // matches neither branch.
                if ((0 <= orientation && 10 >= orientation) && landscape) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else if (((85 <= orientation && 95 >= orientation) || (265 <= orientation && 275 >= orientation)) && !landscape) {
                    // SENSOR_LANDSCAPE lets the sensor pick either landscape direction. Example: a
                    // portrait screen reporting 92 degrees requests landscape; a reading of 180
                    // matches neither branch.
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                }
            }
        }
        // The listener is enabled only when the device can report orientation.
        if (orientationEventListener.canDetectOrientation()) {
            orientationEventListener.enable()
        }
    }

    /**
     * Gives the half-expanded sheet the height left below the header, the video and half of the ad
     * container. Example: header 150, video 600 and ad container 100 inside a 2000 px layout give
     * 150 + 600 + 50 = 800, so 800 / 2000 = 0.4 and ratio 0.6.
     */
    private fun updateHalfExpandedRatio(behavior: BottomSheetBehavior<View>) {
        val toolbarHeight = binding.infoLayout.height
        val videoHeight = binding.overlayLayout.height
        val sliderHeight = binding.adContainer.height
        val actualVideoHeight = toolbarHeight + videoHeight + (sliderHeight / 2)
        val takenHeight = actualVideoHeight.toFloat() / binding.controlsLayout.height
        val ratio = 1f - takenHeight

        log("ratio: $ratio % toolbar: ${binding.infoLayout.height} video: ${binding.overlayLayout.height} " +
                "slider: ${binding.adContainer.height} constraint: ${binding.controlsLayout.height}")
        // BottomSheetBehavior rejects a halfExpandedRatio outside (0, 1) with
        // IllegalArgumentException. A zero layout height before layout yields an infinite or NaN
        // ratio, which fails this check and is skipped.
        if (ratio > 0 && ratio < 1) {
            behavior.halfExpandedRatio = ratio
        }
    }

    /**
     * Landscape enters fullscreen. Any other orientation only re-attaches the slider under the
     * video frame and clears the seek bar padding; leaving fullscreen is done by exitFullscreen
     * from the back or close handlers.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            enterFullscreen()
        } else {
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.controlsLayout)
            binding.seekBar.setPadding(0, 0, 0, 0)
            constraintSet.connect(R.id.slider, ConstraintSet.TOP, R.id.videoFrame, ConstraintSet.BOTTOM)
            constraintSet.applyTo(binding.controlsLayout)
        }
    }

    /**
     * Logs the fullscreen event with progress and time on page, blacks out the background, hides
     * the header, related list and actions, and collapses the sheet. It then pins the video frame
     * to the parent's top and bottom and hides the system bars.
     */
    private fun enterFullscreen() {
        AnalyticsHub.getInstance().logEvent(
                AnalyticsEvent.VIDEO_FULL_SCR,
                "videoUid", videoId,
                "videoName", title,
                "progressPercent", getProgressPercent(),
                "timeSincePageOpen", getTimeSincePageOpenedSeconds()
        )
        log("progressPercent ${getProgressPercent()} %")
        binding.coordinatorLayout.setBackgroundColor(Color.BLACK)
        isNormalScreen = false
        binding.infoLayout.visibility = View.GONE
        binding.commentsList.visibility = View.GONE
        binding.actionsLayout.visibility = View.GONE
        val behavior = BottomSheetBehavior.from(binding.playerControls.root)
        behavior.peekHeight = 0
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.controlsLayout)
        constraintSet.connect(R.id.videoFrame, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        constraintSet.connect(R.id.videoFrame, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
        // In landscape the seek bar is padded and the slider is detached from the video bottom; in
        // portrait fullscreen the slider stays under the video frame.
        if (isLandscape()) {
            binding.seekBar.setPadding(50, 0, 50, 30)
            constraintSet.clear(R.id.slider, ConstraintSet.TOP)
        } else {
            binding.seekBar.setPadding(0, 0, 0, 0)
            constraintSet.connect(R.id.slider, ConstraintSet.TOP, R.id.videoFrame, ConstraintSet.BOTTOM)
        }
        constraintSet.applyTo(binding.controlsLayout)

        val decorView = window.decorView
        // IMMERSIVE_STICKY lets the bars reappear briefly on a swipe from the edge and hide again
        // without clearing these flags.
        val uiOptions = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)

        // Set the content to appear under the system bars so that the
        // content doesn't resize when the system bars hide and show.
        decorView.systemUiVisibility = uiOptions
    }

    /**
     * Reverses enterFullscreen: restores the themed background and the hidden views, and sets the
     * peek height back to collapsedHeight. The video frame is hung below the toolbar with its
     * bottom constraint cleared, so its height comes from its own layout params.
     */
    private fun exitFullscreen() {
        AnalyticsHub.getInstance().logEvent(
                AnalyticsEvent.VIDEO_FULL_SCR_CLOSED,
                "videoUid", videoId,
                "videoName", title,
                "progressPercent", getProgressPercent(),
                "timeSincePageOpen", getTimeSincePageOpenedSeconds()
        )

        log("progressPercent ${getProgressPercent()} %")
        binding.coordinatorLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.windowBackground))
        isNormalScreen = true
        binding.infoLayout.visibility = View.VISIBLE
        binding.commentsList.visibility = View.VISIBLE
        binding.actionsLayout.visibility = View.VISIBLE
        val behavior = BottomSheetBehavior.from(binding.playerControls.root)
        behavior.peekHeight = collapsedHeight
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.controlsLayout)
        constraintSet.connect(R.id.videoFrame, ConstraintSet.TOP, R.id.toolbar, ConstraintSet.BOTTOM, 0)
        constraintSet.clear(R.id.videoFrame, ConstraintSet.BOTTOM)
        constraintSet.applyTo(binding.controlsLayout)

        val decorView = window.decorView
        // Keeping only LAYOUT_STABLE brings the status and navigation bars back.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /**
     * The first load binds the player service, and playback of this video is deferred to
     * onServiceConnected; once bound, loads play at once. The toolbar title, analytics, related
     * list and Cast data are updated in both cases, so a Cast session can pick up the same HLS
     * URL.
     */
    private fun loadVideo(video: Video) {
        if (!isBound) {
            bindPlayerService(video)
        } else {
            playVideo(video)
        }
        binding.durationText.text = getString(R.string.video_toolbar_title, video.creator, video.title)
        logContentSelect(video.title)
        adapterRelated.setData(video, user)

        val data = CastData(video.vimeo_hls_url, video.title, video.creator, video.image, video.video_id)
        CastManager.setData(data)
    }

    /**
     * Without a Cast connection the service plays locally; with one, it is told to hand this video
     * to the Cast device.
     */
    private fun playVideo(video: Video) {
        if (!CastManager.isConnected()) {
            PlayerService.startVideo(this, video)
        } else {
            PlayerService.castConnected(this, video)
        }
    }

    /**
     * Reads the new extras, which also restarts the page timer and logs a page view. An intent
     * with id 0 is ignored; otherwise the existing view model receives the new parameters and
     * reloads, and the data collector in onCreate then loads the result.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        log("VideoActivity $this onNewIntent")
        readIntentExtras(intent)
        if (videoId == 0) return

        viewModel.id = videoId
        viewModel.fromArtist = fromArtist
        viewModel.artistId = artistId
        viewModel.fromFavorites = fromFavorites
        viewModel.startLoading()
    }

    override fun onStart() {
        super.onStart()
        viewModel.data.value
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * The player view is removed from its container before unbinding so it is not left attached
     * after the service goes; the flags are cleared whether the bind had completed or was still
     * pending.
     */
    override fun onDestroy() {
        super.onDestroy()
        orientationEventListener.disable()
        AnalyticsHub.getInstance().logEvent(
                AnalyticsEvent.VIDEO_PAGE_CLOSED,
                "videoUid", videoId,
                "videoName", title
        )
        if ((isBound || isBinding) && serviceConnection != null) {
            binding.commentsContainer.removeAllViews()
            unbindService(serviceConnection!!)
            serviceConnection = null
            isBound = false
            isBinding = false
        }
    }

    /**
     * Integer division truncates: 2999 ms since the page opened reports 2 seconds.
     */
    private fun getTimeSincePageOpenedSeconds(): Long {
        val diff = System.currentTimeMillis() - pageOpenedTime
        val durationSeconds = diff / 1000
        log("timeSincePageOpened $durationSeconds s")
        return durationSeconds
    }

    /**
     * Expands the sheet fully, focuses the comment field and forces the soft keyboard up with
     * toggleSoftInput.
     */
    private fun showCommentInput() {
        val behavior = BottomSheetBehavior.from(binding.playerControls.root)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.commentInput.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        // The thumbnail acts as a back button, with the same three-level behaviour as the system
        // back key.
        binding.thumbnail.setOnClickListener {
            onBackPressed()
        }

        // Play/pause toggle. Remote: pause when the Cast device is playing, otherwise repeat from
        // the start if ended or resume. Local: an ended video is sought to 0 and resumed;
        // otherwise the current position is recorded and playback toggles. The local branch
        // requires a connected service.
        binding.avatar.setOnClickListener {
            val videoHasEnded = playbackState == PlaybackState.ENDED
            if (isRemotePlayback()) {
                log("isPLaying: ${CastManager.isPlaying()}, videoEnded: $videoHasEnded")
                if (CastManager.isPlaying()) {
                    CastManager.pause()
                    logPauseEvent()
                    updatePlayPauseIcon(false)
                } else {
                    logPlayEvent()
                    if (videoHasEnded) {
                        CastManager.repeat()
                    } else {
                        CastManager.resume()
                    }
                    updatePlayPauseIcon(true)
                }
            } else {
                if (videoHasEnded) {
                    logPlayEvent()
                    playerService.player2.seekTo(0)
                    lastPlaybackPositionMs = 0
                    resumePlayback()
                } else {
                    lastPlaybackPositionMs = playerService.player2.currentPosition
                    if (playerService.player2.isPlaying) {
                        logPauseEvent()
                        pausePlayback()
                    } else {
                        logPlayEvent()
                        resumePlayback()
                    }
                }
            }
        }

        // Tapping the overlay toggles the controls based on bottomBar visibility; recording the
        // position here makes the auto-hide in PLAYING_PROGRESS measure from this tap.
        binding.loadingOverlay.setOnClickListener {
            if (this::playerService.isInitialized) {
                lastPlaybackPositionMs = playerService.player2.currentPosition
                if (binding.bottomBar.visibility == View.VISIBLE) {
                    hideControls()
                } else {
                    showControls()
                }
            } else {
                Log.w(TAG, "playerService NIJE INICIJALIZOVAN!")
            }
        }

        // Normal screen enters fullscreen. In landscape fullscreen it only requests portrait and
        // exitFullscreen is not called here; in portrait fullscreen it exits directly.
        binding.closeButton.setOnClickListener {
            if (isNormalScreen) enterFullscreen()
            else if (isLandscape()) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else exitFullscreen()
        }
        // While the thumb is dragged the shown elapsed time follows it. On release a local player
        // seeks there and resumes if paused, and a remote one seeks through CastManager; progress
        // is in the units last passed to updateProgress.
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (isSeeking) {
                    viewModel.elapsedTime.set(progress.toLong())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isSeeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isSeeking = false
                if (isLocalPlayback()) {
                    playerService.player2.seekTo(seekBar.progress)
                    lastPlaybackPositionMs = seekBar.progress.toLong()
                    if (playerService.player2.isPaused) {
                        resumePlayback()
                    }
                } else {
                    CastManager.seekTo(seekBar.progress)
                }
            }
        })

        // Live video centres the seek bar vertically; the ad container starts invisible in both
        // branches until showControls reveals it.
        if (isLive) {
            binding.seekBar.layoutParams = (binding.seekBar.layoutParams as FrameLayout.LayoutParams).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
            // live streams cannot be seeked, so touches on the seek bar are consumed
            binding.seekBar.setOnTouchListener { _, _ -> true }
            binding.adContainer.visibility = View.INVISIBLE
        } else {
            binding.adContainer.visibility = View.INVISIBLE
        }
    }

    private fun updatePlayPauseIcon(playing: Boolean) {
        binding.avatar.setImageResource(if (playing) R.drawable.ic_pause else R.drawable.ic_play)
    }

    private fun pausePlayback() {
        playerService.player2.pause()
        updatePlayPauseIcon(false)
    }

    private fun resumePlayback() {
        playerService.player2.resume()
        updatePlayPauseIcon(true)
    }

    /**
     * max is set before progress because SeekBar clamps progress to the current max; Long values
     * are narrowed to Int for the seek bar, while the view model keeps the full Long.
     */
    private fun updateProgress(durationMs: Long, progressMs: Long) {
        binding.seekBar.max = durationMs.toInt()
        binding.seekBar.progress = progressMs.toInt()
        viewModel.elapsedTime.set(progressMs)
        viewModel.duration.set(durationMs)
    }

    /**
     * The ad container is made INVISIBLE rather than GONE, so it keeps its measured height, which
     * updateHalfExpandedRatio reads.
     */
    private fun hideControls() {
        binding.bottomBar.visibility = View.GONE
        binding.avatar.visibility = View.GONE
        binding.bottomDivider.visibility = View.GONE
        binding.topDivider.visibility = View.GONE
        binding.container.visibility = View.GONE
        binding.adContainer.visibility = View.INVISIBLE
    }

    private fun showControls() {
        binding.bottomBar.visibility = View.VISIBLE
        binding.avatar.visibility = View.VISIBLE
        binding.bottomDivider.visibility = View.VISIBLE
        binding.topDivider.visibility = View.VISIBLE
        binding.container.visibility = View.VISIBLE
        binding.adContainer.visibility = View.VISIBLE
    }

    /**
     * Started from onServiceConnected and collected for the activity's lifetime; while playback is
     * remote every local state is ignored. Keep-screen-on is added on PLAYING and cleared on IDLE,
     * PAUSED and ENDED, and PAUSED and ENDED bring the controls back.
     */
    private fun observePlayerState() {
        lifecycleScope.launchWhenCreated {
            playerService.state.collect {
                if (isRemotePlayback()) {
                    // remote playback state is observed through CastManager
                } else {
                    when (it.playbackState) {
                        PlayerState.IDLE -> {
                            log("LOCAL player onIdle")
                            clearKeepScreenOn()
                            playbackState = PlaybackState.IDLE
                            hideProgress()
                            updatePlayPauseIcon(false)
                        }
                        // READY records PLAYING but leaves the play/pause icon unchanged; the icon
                        // flips only on PLAYING.
                        PlayerState.READY -> {
                            updateProgress(it.durationS, it.progressS)
                            playbackState = PlaybackState.PLAYING
                            log("LOCAL player onReady")
                            hideProgress()
                        }
                        PlayerState.PLAYING -> {
                            updateProgress(it.durationS, it.progressS)
                            log("LOCAL player onPlaying")
                            hideProgress()
                            addKeepScreenOn()
                            playbackState = PlaybackState.PLAYING
                            updatePlayPauseIcon(true)
                        }
                        // Progress is ignored while the user drags the seek bar. Example: a
                        // recorded position of 10 and progress 13 give diff 3, above 2.5, so the
                        // controls hide; progress 12 leaves them shown.
                        PlayerState.PLAYING_PROGRESS -> {
                            playbackState = PlaybackState.PLAYING
                            if (!isSeeking) {
                                val diff = it.progressS - lastPlaybackPositionMs
                                // hide the controls once playback has moved on from the last recorded position
                                if (diff > 2.5) {
                                    hideControls()
                                }
                                log("LOCAL player onProgress ${it.durationS} / ${it.progressS}")
                                updateProgress(it.durationS, it.progressS)
                            }
                        }
                        PlayerState.PAUSED -> {
                            updateProgress(it.durationS, it.progressS)
                            log("LOCAL player onPaused")
                            hideProgress()
                            clearKeepScreenOn()
                            playbackState = PlaybackState.PAUSED
                            updatePlayPauseIcon(false)
                            showControls()
                        }
                        PlayerState.LOADING -> {
                            updateProgress(it.durationS, it.progressS)
                            log("LOCAL player onLoading")
                            playbackState = PlaybackState.LOADING
                            showProgress()
                        }
                        // The position is recorded so the next play tap restarts from it. Live
                        // video also opens the tips dialog, and the view model is told the video
                        // ended.
                        PlayerState.ENDED -> {
                            updateProgress(it.durationS, it.progressS)
                            log("LOCAL player onEnded")
                            clearKeepScreenOn()
                            hideProgress()
                            lastPlaybackPositionMs = playerService.player2.currentPosition
                            playbackState = PlaybackState.ENDED
                            updatePlayPauseIcon(false)
                            showControls()
                            if (isLive) {
                                showRelatedDialog()
                            }
                            viewModel.onVideoEnded()
                        }
                    }
                }
            }
        }
    }

    private fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    private fun isLocalPlayback() = playbackLocation == PlayerType.LOCAL

    private fun isRemotePlayback() = playbackLocation == PlayerType.REMOTE

    private fun isLandscape(): Boolean {
        return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * Result of the adult-content gate started with request 555. OK loads the video already held
     * in viewModel.data and returns silently if it is null; any other result, including backing
     * out, closes this page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 555) {
            if (resultCode == Activity.RESULT_OK) {
                val video = viewModel.data.value ?: return
                loadVideo(video)
                commentsViewModel.loadComments(video.video_id)
            } else {
                finish()
            }
        }
    }

    /**
     * The dialog is built for viewModel.id, which onNewIntent keeps in step with the shown video.
     */
    private fun showRelatedDialog() {
        TipsDialogFragment.newInstance(viewModel.id).show(supportFragmentManager, "tag2")
    }

    private fun logPlayEvent() {
        log("progressPercent ${getProgressPercent()} %")
        AnalyticsHub.getInstance().logEvent(
                AnalyticsEvent.VIDEO_PLAY_BTN,
                "videoUid", videoId,
                "videoName", title,
                "progressPercent", getProgressPercent(),
                "timeSincePageOpen", getTimeSincePageOpenedSeconds()
        )
    }

    private fun logPauseEvent() {
        log("progressPercent ${getProgressPercent()} %")
        AnalyticsHub.getInstance().logEvent(
                AnalyticsEvent.VIDEO_PAUSE_BTN,
                "videoUid", videoId,
                "videoName", title,
                "progressPercent", getProgressPercent(),
                "timeSincePageOpen", getTimeSincePageOpenedSeconds()
        )
    }

    companion object {
        /**
         * The extra keys here must match those read in readIntentExtras, and the default values
         * equal the fallbacks used there.
         */
        fun start(
                activity: FragmentActivity,
                id: Int,
                title: String,
                live: Boolean = false,
                fromFavorites: Boolean = false,
                fromArtist: Boolean = false,
                artistId: Int = 0,
        ) {
            val intent = Intent(activity, VideoActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("title", title)
            intent.putExtra("live", live)
            intent.putExtra("from_favorites", fromFavorites)
            intent.putExtra("from_artist", fromArtist)
            intent.putExtra("artist_id", artistId)
            activity.startActivity(intent)
        }
    }

    /**
     * Sends Firebase's standard SELECT_CONTENT event with the video title as both item id and item
     * name.
     */
    private fun logContentSelect(title: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Video")
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, title)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, title)
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
    }

    /**
     * onServiceConnected assigns playerService before anything that uses it, namely
     * observePlayerState, playVideo and bindCast. The player view is added only when the container
     * is empty, so a reconnect does not add a second copy. A disconnect closes the page.
     */
    private fun bindPlayerService(video: Video) {
        if (isBinding) return
        isBinding = true
        val conn = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                isBound = true
                isBinding = false
                val binder = service as PlayerService.ServiceBinder
                binder.createPlayer(this@VideoActivity)
                playerService = binder.service
                log("playerService connected")
                if (binding.commentsContainer.childCount == 0) {
                    binding.commentsContainer.addView(playerService.player2.playerView)
                }
                observePlayerState()
                playVideo(video)
                bindCast()
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                log("playerService disconnected")
                isBound = false
                isBinding = false
                finish()
            }
        }
        serviceConnection = conn
        PlayerService.bind(this, conn)
    }

    /**
     * Binds CastManager to this lifecycle, the cast button and the local player, and picks the
     * initial playback location from the current connection. It then mirrors remote state and
     * progress into the same UI the local collector drives.
     */
    private fun bindCast() {
        val mediaRouteButton = binding.castButton
        CastManager.bind(lifecycle, mediaRouteButton, playerService.player2)
        if (CastManager.isConnected()) {
            log("playback location REMOTE, connected to CAST DEVICE")
            updatePlaybackLocation(PlayerType.REMOTE)
        } else {
            log("playback location LOCAL, no cast device connection")
            updatePlaybackLocation(PlayerType.LOCAL)
        }
        CastManager.playbackState.observe(this, Observer {
            this.playbackState = it
            log("playbackState changed from REMOTE: $it")
            when (it) {
                PlaybackState.PLAYING -> {
                    updatePlayPauseIcon(true)
                }
                PlaybackState.PAUSED -> {
                    updatePlayPauseIcon(false)
                }
                PlaybackState.IDLE -> {
                    updatePlayPauseIcon(false)
                }
                PlaybackState.ENDED -> {
                    // On remote end the icon follows CastManager.isPlaying, the controls return
                    // and the view model is told the video ended.
                    updatePlayPauseIcon(CastManager.isPlaying())
                    showControls()
                    viewModel.onVideoEnded()
                }
                else -> {
                }
            }
        })

        CastManager.progress.observe(this, Observer {
            // Remote progress arrives in milliseconds and is divided into whole seconds: 125400 ms
            // becomes 125.
            val durationS = it.durationMs / 1000
            val progressS = it.progressMs / 1000
            log("updateProgress REMOTE $durationS / $progressS")
            if (!isSeeking) {
                updateProgress(durationS, progressS)
            }
        })

        // Connecting and connected both pause the local player and route controls to the Cast
        // device.
        CastManager.setListener(object : CastManager.Listener {
            override fun onConnected() {
                log("REMOTE onConnected")
                playerService.player2.pause()
                hideProgress()
                updatePlaybackLocation(PlayerType.REMOTE)
            }

            override fun onConnecting() {
                log("REMOTE onConnecting")
                showProgress()
                updatePlaybackLocation(PlayerType.REMOTE)
                playerService.player2.pause()
            }

            // On disconnect the service is told and the local player is moved to the Cast
            // position; playback resumes only if the remote side was last PLAYING. The !! requires
            // CastManager.progress to hold a value by then.
            override fun onDisconnected() {
                log("REMOTE onDisconnecting")
                hideProgress()
                updatePlaybackLocation(PlayerType.LOCAL)
                PlayerService.castDisconnected(this@VideoActivity)
                playerService.player2.seekTo(CastManager.progress.value!!.progressMs.toInt() / 1000)
                if (playbackState == PlaybackState.PLAYING) {
                    resumePlayback()
                }
            }
        })
    }

    /**
     * Example: elapsed 30 of 120 gives 25. With duration 0 and elapsed 0 the Double division is
     * NaN, which toInt turns into 0.
     */
    private fun getProgressPercent(): Int {
        val progress = viewModel.elapsedTime.get().toDouble()
        val duration = viewModel.duration.get().toDouble()
        return ((progress / duration) * 100).toInt()
    }

    /**
     * Keeps this activity's routing and the player's own notion of location in step; it needs a
     * connected service.
     */
    private fun updatePlaybackLocation(playerType: PlayerType) {
        playbackLocation = playerType
        playerService.player2.setPlaybackLocation(playerType)
    }

    private fun addKeepScreenOn() {
        log("ADD Keep screen ON")
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun clearKeepScreenOn() {
        log("CLEAR Keep screen ON")
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Runs from onCreate and onNewIntent, each time restarting the page timer and logging a page
     * view. A missing title becomes "" and a missing id or artist id becomes 0.
     */
    private fun readIntentExtras(intent: Intent) {
        pageOpenedTime = System.currentTimeMillis()
        title = intent.getStringExtra("title") ?: ""
        videoId = intent.getIntExtra("id", 0)
        AnalyticsHub.getInstance().logEvent(AnalyticsEvent.VIDEO_PAGE, "videoUid", videoId, "videoName", title)
        isLive = intent.getBooleanExtra("live", false)
        fromFavorites = intent.getBooleanExtra("from_favorites", false)
        fromArtist = intent.getBooleanExtra("from_artist", false)
        artistId = intent.getIntExtra("artist_id", 0)
    }
}
