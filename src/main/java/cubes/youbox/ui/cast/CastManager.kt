/*
 * Connects one video player screen to a Cast session and mirrors the remote player's state into
 * LiveData for the UI. `init` must run first: it sets the lateinit contexts, or marks Cast
 * unavailable so that every public action returns early. `bind` stores the button and player,
 * creates the session and status callbacks once, and observes the lifecycle. Resume and pause then
 * add and remove the session listener. When a session starts or resumes, the current media is
 * loaded on the receiver at the local player's position. Remote status updates become
 * `PlaybackState` values, and while playing, progress ticks become `Progress` values.
 */
package cubes.youbox.ui.cast

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.mediarouter.app.MediaRouteButton
import app.base.log
import app.media.model.CastData
import app.media.model.PlaybackState
import app.media.model.Progress
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadOptions
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.images.WebImage
import cubes.youbox.ui.video.VideoPlayerJW

object CastManager : LifecycleObserver {

    interface Listener {
        fun onConnecting()
        fun onConnected()
        fun onDisconnected()
    }

    private lateinit var appContext: Context
    private lateinit var castContext: CastContext
    private var castSession: CastSession? = null
    private var sessionListener: SessionManagerListener<CastSession>? = null
    private var player: VideoPlayerJW? = null
    private var castButton: MediaRouteButton? = null
    private var mediaData: CastData? = null
    private var listener: Listener? = null
    private var mediaCallback: RemoteMediaClient.Callback? = null
    /**
     * Progress ticks go to a single shared object, so removing it before adding it again keeps at
     * most one registration.
     */
    private val progressListener = ProgressUpdater

    /**
     * Starts as IDLE so observers get a defined state before any session exists.
     */
    private val playbackStateData = MutableLiveData<PlaybackState>().apply {
        value = PlaybackState.IDLE
    }

    private val progressData = MutableLiveData<Progress>().apply {
        value = Progress(0, 0)
    }

    val playbackState: LiveData<PlaybackState>
        get() = playbackStateData

    val progress: LiveData<Progress>
        get() = progressData

    private object ProgressUpdater : RemoteMediaClient.ProgressListener {
        override fun onProgressUpdated(progressMs: Long, durationMs: Long) {
            progressData.value = Progress(
                durationMs = durationMs,
                progressMs = progressMs
            )
        }
    }

    /**
     * Converts the receiver's player state into `PlaybackState` and turns progress polling on only
     * while the state is PLAYING.
     */
    private class StatusCallback : RemoteMediaClient.Callback() {
        override fun onStatusUpdated() {
            super.onStatusUpdated()

            // Status updates that arrive with no session or no media status are ignored.
            val status = castSession?.remoteMediaClient?.mediaStatus ?: return

            when (status.playerState) {
                MediaStatus.PLAYER_STATE_BUFFERING, MediaStatus.PLAYER_STATE_LOADING -> {
                    stopProgressListener()
                    playbackStateData.value = PlaybackState.LOADING
                }
                MediaStatus.PLAYER_STATE_IDLE -> {
                    stopProgressListener()
                    if (status.idleReason == MediaStatus.IDLE_REASON_FINISHED) {
                        playbackStateData.value = PlaybackState.ENDED
                        // LiveData keeps its last value, so ENDED is replaced by IDLE at once if
                        // nobody is watching. An observer that attaches later then does not see a
                        // finished playback.
                        if (!playbackState.hasActiveObservers()) {
                            playbackStateData.value = PlaybackState.IDLE
                        }
                    } else {
                        playbackStateData.value = PlaybackState.IDLE
                    }
                }
                MediaStatus.PLAYER_STATE_PAUSED -> {
                    stopProgressListener()
                    playbackStateData.value = PlaybackState.PAUSED
                }
                MediaStatus.PLAYER_STATE_PLAYING -> {
                    startProgressListener()
                    playbackStateData.value = PlaybackState.PLAYING
                }
            }
        }
    }

    /**
     * Stays true until `init` finds Google Play Services unavailable. After that, `bind` and the
     * playback controls do nothing.
     */
    var available = true
        private set

    /**
     * Binds [castButton] and [player] to [CastManager]
     */
    fun bind(
        lifecycle: Lifecycle,
        castButton: MediaRouteButton,
        player: VideoPlayerJW
    ) {
        // Without Cast, `castContext` was never set, so the lifecycle hooks must not be
        // registered.
        if (!available) {
            return
        }

        this.player = player
        this.castButton = castButton
        refreshCastButton()

        // The session listener and status callback are created once and reused across later `bind`
        // calls, so the same instances can be removed later.
        if (sessionListener == null) {
            createSessionListener()
        }

        if (mediaCallback == null) {
            createMediaCallback()
        }

        lifecycle.addObserver(this)
    }

    fun refreshCastButton() {
        log("invalidate button $castButton")
        // Needs `appContext` from `init`.
        CastButtonFactory.setUpMediaRouteButton(appContext, castButton)
    }

    fun loadMedia(
        autoplay: Boolean = true,
        position: Long = 0
    ) {
        // Does nothing until `setData` has supplied media and a session with a remote client
        // exists.
        val data = mediaData ?: return
        val remoteMediaClient = castSession?.remoteMediaClient ?: return

        val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
        metadata.putString(MediaMetadata.KEY_ARTIST, data.mediaSubtitle)
        metadata.putString(MediaMetadata.KEY_TITLE, data.mediaTitle)
        // mediaImageUrl is appended to the image host (system property youbox.images.media-api), so it
        // has to be a path, not a full URL.
        metadata.addImage(
            WebImage(Uri.parse((System.getProperty("youbox.images.media-api") ?: "https://media-api.example") + data.mediaImageUrl))
        )

        val mediaInfo = MediaInfo.Builder(data.mediaUrl)
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType("videos/hls")
            .setMetadata(metadata)
            .build()

        val loadRequest = MediaLoadOptions.Builder()
            .setAutoplay(autoplay)
            .setPlayPosition(position * 1000)
            .build()

        // The status callback is registered before the load so the LOADING and later states caused
        // by this request are observed.
        registerMediaCallback()
        remoteMediaClient.load(mediaInfo, loadRequest)
    }

    fun registerMediaCallback() {
        val remoteMediaClient = castSession?.remoteMediaClient ?: return
        // Unregistering first prevents the same callback from being registered twice when media is
        // loaded repeatedly.
        unregisterMediaCallback()

        remoteMediaClient.registerCallback(mediaCallback)
    }

    fun unregisterMediaCallback() {
        val remoteMediaClient = castSession?.remoteMediaClient ?: return
        remoteMediaClient.unregisterCallback(mediaCallback)
    }

    fun startProgressListener() {
        val remoteMediaClient = castSession?.remoteMediaClient ?: return
        stopProgressListener()

        // Ticks are requested every 1000 ms.
        remoteMediaClient.addProgressListener(progressListener, 1_000)
    }

    fun stopProgressListener() {
        val remoteMediaClient = castSession?.remoteMediaClient ?: return
        remoteMediaClient.removeProgressListener(progressListener)
    }

    fun createMediaCallback() {
        mediaCallback = StatusCallback()
    }

    /**
     * Maps the session lifecycle onto two paths. Started and resumed sessions are treated as
     * connected. Ended and failed ones are treated as disconnected. The transitional callbacks are
     * ignored.
     */
    private class SessionListener : SessionManagerListener<CastSession> {

        fun onApplicationConnected2(castSession: CastSession) {
            log("onApplicationConnected()")
            listener?.onConnected()

            // The session is stored before `loadMedia` runs, because `loadMedia` reads the remote
            // client from it.
            CastManager.castSession = castSession

            // Playback continues on the receiver from where the local player is, keeping its
            // playing or paused state.
            player?.apply {
                loadMedia(
                    autoplay = isPlaying,
                    position = currentPosition
                )
            }

            refreshCastButton()
        }

        fun onApplicationDisconnected2() {
            log("onApplicationDisconnected()")
            listener?.onDisconnected()

            stopProgressListener()
            refreshCastButton()
        }

        override fun onSessionEnded(session: CastSession, error: Int) {
            onApplicationDisconnected2()
        }

        override fun onSessionResumeFailed(session: CastSession, error: Int) {
            onApplicationDisconnected2()
        }

        override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
            onApplicationConnected2(session)
        }

        override fun onSessionStartFailed(session: CastSession, error: Int) {
            onApplicationDisconnected2()
        }

        override fun onSessionStarted(session: CastSession, sessionId: String) {
            onApplicationConnected2(session)
        }

        override fun onSessionEnding(session: CastSession?) {}

        override fun onSessionResuming(session: CastSession?, sessionId: String?) {}

        override fun onSessionStarting(session: CastSession?) {}

        override fun onSessionSuspended(session: CastSession?, reason: Int) {}
    }

    fun createSessionListener() {
        sessionListener = SessionListener()
    }

    fun init(application: Application) {
        // Any result other than 0 (success) disables Cast for the whole process.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(application) != 0) {
            available = false
            return
        }

        appContext = application
        castContext = CastContext.getSharedInstance(application)

        val sessionManager = castContext.sessionManager
        // Picks up a session that already exists, for example when the app restarts while casting.
        castSession = sessionManager.currentCastSession
    }

    fun getData(): CastData? = mediaData

    /**
     * Checks if the app is currently connected via Cast session
     */
    fun isConnected(): Boolean {
        if (!available) {
            return false
        }

        // A stored session that is no longer connected counts as disconnected.
        return castSession?.isConnected == true
    }

    fun isPlaying(): Boolean {
        if (!available) {
            return false
        }

        return castSession
            ?.remoteMediaClient
            ?.isPlaying == true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        log("castManager onDestroy")
        // The object lives as long as the process, so references to the destroyed screen's button,
        // player and listener are dropped.
        castButton = null
        listener = null
        player = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        log("castManager onPause removeListener")
        castContext.sessionManager
            .removeSessionManagerListener(sessionListener, CastSession::class.java)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        log("castManager onResume addListener")
        val sessionManager = castContext.sessionManager
        // The session may have changed while the screen was paused, so it is read again before the
        // listener resumes delivering events.
        castSession = sessionManager.currentCastSession
        castContext.sessionManager
            .addSessionManagerListener(sessionListener, CastSession::class.java)
    }

    fun pause() {
        if (!available) {
            return
        }

        val client = castSession?.remoteMediaClient ?: return
        client.pause()
        // The receiver will report PAUSED anyway, but progress ticks stop right away.
        stopProgressListener()
    }

    fun repeat() {
        if (!available) {
            return
        }

        // Reloads the current media from position 0 with autoplay on.
        loadMedia()
    }

    fun resume() {
        if (!available) {
            return
        }

        val client = castSession?.remoteMediaClient ?: return
        client.play()
    }

    fun seekTo(progressS: Int) {
        if (!available) {
            return
        }

        val client = castSession?.remoteMediaClient ?: return
        val seekOptions = MediaSeekOptions.Builder()
            .setPosition(progressS * 1000L)
            .build()
        client.seek(seekOptions)
    }

    fun setData(data: CastData) {
        if (!available) {
            return
        }

        // Equal data is skipped so that repeated calls do not restart playback on the receiver.
        if (mediaData == data) {
            return
        }
        mediaData = data

        // While disconnected, the data is only stored. It is loaded later when a session connects.
        if (isConnected()) {
            loadMedia()
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }
}
