/*
 * Plays videos through VideoActivity against the runner's server, with PlayerService wired in by
 * hand. playerService registers a built service's binder for the screen's bind, and deliver passes
 * the screen's start intents to onStartCommand, collecting each video it is told to start. Each
 * test opens the screen with the intent VideoActivity.start builds. The tests then follow
 * playback, comments, likes, favourites and autoplay, an age gate, a livestream's tips, a Cast
 * session, or a refused video. rows lays a list out before counting, and counts are compared with
 * the server, since other tests may add to the same ids.
 */
package cubes.youbox.ui.video

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TipItemBinding
import app.databinding.VideoDetailBinding2
import app.player.like.CommentsAdapter
import app.signedIn
import app.tips.TipsDialogFragment
import cubes.youbox.R
import cubes.youbox.data.model.Result
import cubes.youbox.data.response.Video
import cubes.youbox.data.source.Repository
import cubes.youbox.testing.AppTestRunner
import cubes.youbox.ui.adult_content.AdultContentActivity
import cubes.youbox.ui.cast.CastManager
import cubes.youbox.ui.idleUntil
import cubes.youbox.ui.player.PlayerService
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.common.GoogleApiAvailability
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(AppTestRunner::class)
class VideoScreenTest {

    private val server = AppTestRunner.server
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var repository: Repository
    private lateinit var email: String

    @Before
    fun logIn() {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        repository = Repository.getInstance(app)
        email = signedIn()
    }

    /** The system's part, which Robolectric leaves out: a bind gets PlayerService's own binder. */
    private fun playerService(): PlayerService {
        val service = Robolectric.buildService(PlayerService::class.java).create().get()
        // From here a bindService for PlayerService receives this instance's binder, so the screen
        // and the test share one service.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlayerService::class.java), service.onBind(null))
        return service
    }

    /** ... and the intents the screen starts it with reach onStartCommand; returns the videos started. */
    private fun deliver(service: PlayerService): List<Video> {
        val started = mutableListOf<Video>()
        while (true) {
            // nextStartedService removes each intent it returns; the loop returns once none are
            // left.
            val intent = shadowOf(app).nextStartedService ?: return started
            // Intents for other services are skipped, and the queue has already given them up.
            if (intent.component?.className != PlayerService::class.java.name) continue
            // Each intent is handed over with start flags 0 and start id 1.
            service.onStartCommand(intent, 0, 1)
            // Only ACTION_START intents count as started videos; the others still reach the
            // service.
            if (intent.getStringExtra("ACTION") == "ACTION_START") started += intent.getParcelableExtra<Video>("data")!!
        }
    }

    private fun nextStarted(service: PlayerService): Video {
        var started: List<Video> = emptyList()
        // started is replaced on each pass, so only the pass that finds a start is kept.
        idleUntil { started = deliver(service); started.isNotEmpty() }
        // single fails if more than one video was started in that pass.
        return started.single()
    }

    private fun rows(list: RecyclerView): Int {
        // Laying the list out at 1080 by 1920 lets it bind rows before the count. The result is
        // the adapter's item count, not the number of rows on screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.adapter!!.itemCount
    }

    /** The intent VideoActivity.start builds, as the home tab and the lists call it. */
    private fun intentFor(id: Int, title: String, live: Boolean = false): Intent {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        VideoActivity.start(host, id, title, live)
        return shadowOf(host).nextStartedActivity
    }

    private lateinit var screen: ActivityController<VideoActivity>

    private fun open(intent: Intent): Pair<VideoActivity, VideoDetailBinding2> {
        // The controller is kept in screen for the configuration changes.
        screen = Robolectric.buildActivity(VideoActivity::class.java, intent).setup()
        return screen.get() to DataBindingUtil.bind(screen.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
    }

    @Test
    fun showsTheVideoFromTheServerAndTakesFavouriteCommentsLikesAndAutoplay() {
        val service = playerService()
        val (activity, binding) = open(intentFor(1, "Beograd noću"))
        val video = nextStarted(service)
        assertEquals(1, video.video_id)
        // The screen puts the toolbar title, built from the video's creator and title, in
        // durationText.
        assertEquals(activity.getString(R.string.video_toolbar_title, video.creator, video.title), binding.durationText.text.toString())
        assertTrue(rows(binding.commentsList) > 1)
        // The service's player view is the first child of the screen's commentsContainer.
        assertTrue(binding.commentsContainer.getChildAt(0) === service.player2.playerView)
        assertEquals(video.title, shadowOf(service).lastForegroundNotification.extras.getString(Notification.EXTRA_TITLE))

        // Controls and fullscreen, which need no picture from the player.
        binding.loadingOverlay.performClick()
        assertEquals(View.VISIBLE, binding.bottomBar.visibility)
        binding.closeButton.performClick()
        assertEquals(View.GONE, binding.infoLayout.visibility)
        activity.onBackPressed()
        assertEquals(View.VISIBLE, binding.infoLayout.visibility)
        screen.configurationChange(Configuration(activity.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        assertEquals(View.GONE, binding.infoLayout.visibility)
        activity.onBackPressed()
        // Back in landscape asks for portrait and shows the info again.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        assertEquals(View.VISIBLE, binding.infoLayout.visibility)
        // The portrait change matches the orientation the screen asked for.
        screen.configurationChange(Configuration(activity.resources.configuration).apply { orientation = Configuration.ORIENTATION_PORTRAIT })

        // The heart adds the video to the user's favourites on the server, and a second tap removes it.
        binding.shareButton.performClick()
        // The test also waits for loading to end, so the server has the change before it is read.
        idleUntil { binding.viewModel!!.isFavorite.get() && !binding.viewModel!!.loading.get() }
        assertEquals(setOf(1), server.user(email)!!.favoriteVideos)
        binding.shareButton.performClick()
        idleUntil { !binding.viewModel!!.isFavorite.get() && !binding.viewModel!!.loading.get() }
        assertEquals(emptySet<Int>(), server.user(email)!!.favoriteVideos)

        // Other tests may have commented on this video: the list shows what the server holds.
        val before = (runBlocking { repository.getComments(1, "video") } as Result.Success).data.size
        val comments = binding.playerControls.recyclerView
        idleUntil { rows(comments) == before }
        val first = comments.findViewHolderForAdapterPosition(0) as CommentsAdapter.CommentViewHolder
        // The row is read before the new comment arrives, which may rebind its holder to another row.
        val liked = first.binding.viewModel!!.data.id
        (first.binding as TipItemBinding).likeButton.performClick()
        binding.commentInput.setText("Sjajan snimak")
        binding.fab.performClick()
        // The test waits for both the new row and the end of the like request, so both have
        // reached the server.
        idleUntil { rows(comments) == before + 1 && !binding.commentsViewModel!!.sendingLikeAction.get() }
        val onServer = (runBlocking { repository.getComments(1, "video") } as Result.Success).data
        // The new comment comes first in the server's list.
        assertEquals("Sjajan snimak", onServer[0].content)
        // Exactly one comment on the server has the status "like", and it is the one tapped.
        assertEquals(liked, onServer.single { it.comment_status == "like" }.id)

        // The player reports the end, as the web player core would: the next related video plays after 3 s.
        service.player2.playerView.eventBridge.onComplete("{}")
        // Advancing the looper by 3 s runs the delayed start of the next video.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The next video started is the first related video of the one that played.
        assertEquals(video.related_videos!![0].video_id, nextStarted(service).video_id)
    }

    @Test
    fun anAdultVideoPlaysWithItsCommentsOnceTheViewerConfirmsTheirAge() {
        // A comment is sent first, so video 7's list holds at least one row.
        runBlocking { repository.sendComment(7, "video", "Za odrasle") }
        val service = playerService()
        val (activity, binding) = open(intentFor(7, "Duet u ponoć"))
        // The screen asks for the age check through startActivityForResult; peek leaves the
        // request in place for the next line.
        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val gate = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AdultContentActivity::class.java.name, gate.intent.component!!.className)
        // Answering RESULT_OK with no data lets playback start.
        shadowOf(activity).receiveResult(gate.intent, Activity.RESULT_OK, null)
        assertEquals(7, nextStarted(service).video_id)
        val onServer = (runBlocking { repository.getComments(7, "video") } as Result.Success).data.size
        // The comment list then matches the server's count for video 7.
        idleUntil { rows(binding.playerControls.recyclerView) == onServer }
    }

    @Test
    fun aLivestreamThatEndsShowsItsTips() {
        val service = playerService()
        val (activity, _) = open(intentFor(1, "MarkoJ uživo iz studija", live = true))
        nextStarted(service)
        // The end of the livestream opens TipsDialogFragment under the tag "tag2".
        service.player2.playerView.eventBridge.onComplete("{}")
        idleUntil { activity.supportFragmentManager.findFragmentByTag("tag2") != null }
        val tips = (activity.supportFragmentManager.findFragmentByTag("tag2") as TipsDialogFragment).view!!.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Other tests may have tipped this stream: the list shows what the server holds.
        val onServer = (runBlocking { repository.tipsList(1) } as Result.Success).data
        idleUntil { rows(tips) == onServer.size }
    }

    @Test
    fun aCastSessionGetsTheVideoItsControlsAndShowsItsProgress() {
        // Play services present, as CastManager.init finds them at the app's start; CastManager
        // outlives each test's application, and a start without them left it unavailable.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_PACKAGE })
        // available is a static field, hence setBoolean(null, ...); it is forced to true before
        // init runs.
        CastManager::class.java.getDeclaredField("available").apply { isAccessible = true }.setBoolean(null, true)
        CastManager.init(app)
        val service = playerService()
        val (_, binding) = open(intentFor(1, "Beograd noću"))
        val video = nextStarted(service)

        val sessions = CastContext.getSharedInstance(app).sessionManager
        // The session's remote client keeps the requests the screen sends, and they are checked
        // below.
        val client = sessions.startSession().remoteMediaClient
        idleUntil { client.isPlaying }
        // The cast media uses the video's HLS URL as its content id.
        assertEquals(video.vimeo_hls_url, client.mediaInfo.contentId)
        assertEquals(video.title, client.mediaInfo.metadata.getString(MediaMetadata.KEY_TITLE))
        assertTrue(client.mediaInfo.metadata.images.single().url.toString().endsWith(video.image))

        binding.avatar.performClick()
        // The two taps on avatar produce the pause and then the play request.
        binding.avatar.performClick()
        binding.seekBar.max = 200
        // Progress 30 is sent as seek 30000, in milliseconds; max 200 keeps 30 within range.
        binding.seekBar.progress = 30
        shadowOf(binding.seekBar).onSeekBarChangeListener.onStopTrackingTouch(binding.seekBar)
        assertEquals(listOf("load", "pause", "play", "seek 30000"), client.requests)
        // Two more seconds on the looper's clock raise the elapsed time from 30 to 32.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(32L, binding.viewModel!!.elapsedTime.get())
        // Ends the session the test started.
        sessions.endCurrentSession(true)
    }

    @Test
    fun aVideoTheServerRefusesShowsItsMessage() {
        // Clears toasts left by earlier tests, so the wait below sees only this screen's toast.
        ShadowToast.reset()
        // The server refuses video 9999.
        val (_, binding) = open(intentFor(9999, "Nema"))
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(binding.viewModel!!.errorLoading.get())
    }
}
