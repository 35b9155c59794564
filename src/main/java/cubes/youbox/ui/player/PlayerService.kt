/*
 * Hosts the video player in an Android service, together with a media session and a media
 * notification, and publishes the player's status to bound clients as a StateFlow. Callers send
 * commands through the companion helpers, which start the service with an "ACTION" extra that
 * onStartCommand dispatches on. A client also binds and calls ServiceBinder.createPlayer with an
 * Activity. This must happen before ACTION_START or either cast action arrives, because those
 * branches use player2 without checking it. Player listener callbacks write PlayerServiceState
 * into mutableState, and the paused and playing callbacks also update the media session and
 * notification.
 */
package cubes.youbox.ui.player

import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.IBinder
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log

import com.longtailvideo.jwplayer.JWPlayerView

import cubes.youbox.data.response.Video
import cubes.youbox.ui.video.VideoPlayerJW

import player.config.PlayerConfig

import app.base.log
import app.player.MediaNotification
import app.player.PlayerState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PlayerService : Service() {

    companion object {
        /**
         * The Video goes under the "data" key and is read back with getParcelableExtra, so it
         * travels as a Parcelable.
         */
        fun createIntent(context: Context, data: Video) =
            Intent(context, PlayerService::class.java).apply { putExtra("data", data) }

        /**
         * Sends the video so the service can load it and leave foreground mode while casting.
         */
        fun castConnected(context: Context, data: Video) {
            context.startService(
                createIntent(context, data).apply {
                    putExtra("ACTION", "ACTION_CAST_CONNECTED")
                })
        }

        /**
         * Carries no video. The service rebuilds the session state from whether player2 is still
         * playing.
         */
        fun castDisconnected(context: Context) {
            context.startService(
                Intent(context, PlayerService::class.java).apply {
                    putExtra("ACTION", "ACTION_CAST_DISCONNECTED")
                })
        }

        /**
         * Playback only restarts if this video's video_id differs from the current one.
         */
        fun startVideo(context: Context, data: Video) {
            context.startService(
                createIntent(context, data).apply {
                    putExtra("ACTION", "ACTION_START")
                })
        }

        /**
         * BIND_AUTO_CREATE creates the service if needed, so onCreate has built the session and
         * notification before the binder reaches the client.
         */
        fun bind(context: Context, serviceConnection: ServiceConnection) {
            context.bindService(
                Intent(context, PlayerService::class.java),
                serviceConnection, BIND_AUTO_CREATE
            )
        }
    }

    inner class ServiceBinder : Binder() {
        /**
         * The guard makes later calls do nothing. The first caller's Activity backs the
         * JWPlayerView for the rest of the service's life.
         */
        fun createPlayer(activity: Activity) {
            if (!this@PlayerService::player2.isInitialized) createPlayer2(activity)
        }

        /**
         * Lets bound clients reach state and player2 directly.
         */
        val service: PlayerService get() = this@PlayerService
    }

    /**
    Kada se aplikacija ugasi, gasi se i service.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Ends the started state. The service is destroyed once no client remains bound.
        stopSelf()
    }

    /**
     * Assigned by ACTION_START or ACTION_CAST_CONNECTED. Every listener callback except onIdle
     * reads it without a check, so those callbacks must not fire before one of these actions.
     */
    private lateinit var video: Video
    private lateinit var mediaSession: MediaSessionCompat
    private lateinit var notificationHelper: MediaNotification

    /**
     * Only createPlayer2 assigns it. Clients can read it but not replace it.
     */
    lateinit var player2: VideoPlayerJW
        private set

    /**
     * One snapshot per player event. progressS and durationS hold the values that player2 or the
     * progress callback report.
     */
    data class PlayerServiceState(
        val playbackState: PlayerState,
        val video: Video?,
        val progressS: Long,
        val durationS: Long
    ) {
        companion object {
            /**
             * idle and ready both zero out progress and duration.
             */
            fun idle(video: Video? = null) = PlayerServiceState(PlayerState.IDLE, video, 0, 0)
            fun ended(video: Video, progress: Long, duration: Long) =
                PlayerServiceState(PlayerState.ENDED, video, progress, duration)

            fun loading(video: Video, progress: Long, duration: Long) =
                PlayerServiceState(PlayerState.LOADING, video, progress, duration)

            fun paused(video: Video, progress: Long, duration: Long) =
                PlayerServiceState(PlayerState.PAUSED, video, progress, duration)

            fun playing(video: Video, progress: Long, duration: Long) =
                PlayerServiceState(PlayerState.PLAYING, video, progress, duration)

            /**
             * Used for every progress tick. It carries the listener's arguments instead of reading
             * player2.
             */
            fun playingProgress(video: Video, progress: Long, duration: Long) =
                PlayerServiceState(PlayerState.PLAYING_PROGRESS, video, progress, duration)

            fun ready(video: Video) =
                PlayerServiceState(PlayerState.READY, video, 0, 0)
        }
    }

    /**
     * Starts idle with no video. Because StateFlow skips values equal to the current one, an
     * identical consecutive data-class state is not re-emitted.
     */
    private val mutableState = MutableStateFlow(PlayerServiceState.idle())

    val state: StateFlow<PlayerServiceState> = mutableState

    private fun initMediaSession() {
        // The session is marked active so transport commands reach the callback below.
        mediaSession = MediaSessionCompat(this, "tag").apply {
            isActive = true

            setCallback(object : MediaSessionCompat.Callback() {
                override fun onPause() {
                    // player2 is used without a check here, so a session command that arrives
                    // before createPlayer throws.
                    player2.pause()
                    super.onPause()
                    log("mediaSessionCompat onPause")
                }

                override fun onPlay() {
                    player2.resume()
                    super.onPlay()
                    log("mediaSessionCompat onPlay")
                }

                // Stop only logs; player2 is left untouched.
                override fun onStop() {
                    super.onStop()
                    log("mediaSessionCompat onStop")
                }
            })
        }
    }

    /**
     * Pauzira media session i postavlja njegovo stanje na pauzu.
     */
    private fun updatePausedState() {
        // The pause command goes through this session's own controller into the callback's
        // onPause, which pauses player2.
        with(mediaSession) {
            val mediaController = controller
            val mediaButtons: MediaControllerCompat.TransportControls =
                mediaController.transportControls
            mediaButtons.pause()

            if (::player2.isInitialized) {
                val playbackStateBuilder = PlaybackStateCompat.Builder()
                // Records the player's position at speed 1. Only ACTION_PLAY is offered, so
                // controllers show a play control.
                playbackStateBuilder.setState(PlaybackStateCompat.STATE_PAUSED, player2.currentPosition, 1f)
                playbackStateBuilder.setActions(PlaybackStateCompat.ACTION_PLAY)
                val playbackState = playbackStateBuilder.build()
                setPlaybackState(playbackState)
            } else {
                // Without a player, the session's playback state is left as it was.
                Log.e(logTag, "Player NIJE INICIJALIZOVAN!")
            }
        }
    }

    /**
     * Pokrece media session i postavlja njegovo stanje na play.
     */
    private fun updatePlayingState() {
        with(mediaSession) {
            val mediaController = controller
            val mediaButtons: MediaControllerCompat.TransportControls =
                mediaController.transportControls
            // Routes through the session callback's onPlay, which resumes player2.
            mediaButtons.play()

            if (::player2.isInitialized) {
                val playbackStateBuilder = PlaybackStateCompat.Builder()
                playbackStateBuilder.setState(PlaybackStateCompat.STATE_PLAYING, player2.currentPosition, 1f)
                // Only pause is offered while playing.
                playbackStateBuilder.setActions(PlaybackStateCompat.ACTION_PAUSE)
                val playbackState = playbackStateBuilder.build()
                setPlaybackState(playbackState)
            } else {
                Log.e(logTag, "Player NIJE INICIJALIZOVAN!")
            }
        }
    }

    private fun createPlayer2(activity: Activity) {
        // Uses the default config. JWPlayerView needs the Activity context, which is why the
        // binder takes an Activity.
        val playerConfig = PlayerConfig.PlayerConfigBuilder().build()
        val jWPlayerView = JWPlayerView(activity, playerConfig)
        player2 = VideoPlayerJW(jWPlayerView).apply {
            setListener(object : VideoPlayerJW.Listener {
                override fun onEnded() {
                    // Each callback replaces the whole state with a new snapshot.
                    mutableState.value =
                        PlayerServiceState.ended(video, player2.currentPosition, player2.duration)
                }

                // An error can come before any video is started (the web core's update).
                override fun onIdle() {
                    mutableState.value = PlayerServiceState.idle(if (::video.isInitialized) video else null)
                }

                override fun onLoading() {
                    mutableState.value =
                        PlayerServiceState.loading(video, player2.currentPosition, player2.duration)
                }

                override fun onPaused() {
                    mutableState.value =
                        PlayerServiceState.paused(video, player2.currentPosition, player2.duration)
                    // Only paused and playing also sync the session and refresh the notification.
                    // The other callbacks touch the flow only.
                    updatePausedState()
                    notificationHelper.showNotification()
                }

                override fun onPlaying() {
                    mutableState.value =
                        PlayerServiceState.playing(video, player2.currentPosition, player2.duration)
                    updatePlayingState()
                    notificationHelper.showNotification()
                }

                override fun onProgress(progress: Long, duration: Long) {
                    mutableState.value =
                        PlayerServiceState.playingProgress(video, progress, duration)
                }

                override fun onReady() {
                    mutableState.value = PlayerServiceState.ready(video)
                }
            })
        }
    }

    /**
     * Zaustavlja media session i postavlja njegovo stanje na stop.
     */
    private fun updateStoppedState(){
        // Sets STATE_STOPPED and advertises no actions.
        with(mediaSession) {
            val mediaController = controller
            val mediaButtons: MediaControllerCompat.TransportControls =
                mediaController.transportControls
            mediaButtons.stop()

            if (::player2.isInitialized) {
                val playbackStateBuilder = PlaybackStateCompat.Builder()
                playbackStateBuilder.setState(PlaybackStateCompat.STATE_STOPPED, player2.currentPosition, 1f)
                val playbackState = playbackStateBuilder.build()
                setPlaybackState(playbackState)
            } else {
                Log.e(logTag, "player NIJE INICIJALIZOVAN")
            }
        }
    }

    /**
     * The same binder instance is returned to every client.
     */
    private val binder = ServiceBinder()
    private val logTag = "PlayerService"

    override fun onBind(intent: Intent?): IBinder {
        log("PlayerService onBind")
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        log("PlayerService onCreate")

        // The session must exist first, because MediaNotification is built with it.
        initMediaSession()
        notificationHelper = MediaNotification(this, mediaSession)
    }

    override fun onDestroy() {
        super.onDestroy()
        log("PlayerService onDestroy")

        // Each guard covers a service destroyed before that part was created, for example when no
        // client ever called createPlayer.
        if (::player2.isInitialized) {
            player2.onDestroy()
        }
        if (::mediaSession.isInitialized) {
            mediaSession.release()
        }
        stopSelf()
        if (::notificationHelper.isInitialized) {
            notificationHelper.cancelNotification()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or a missing extra gives a null action, and no branch matches it.
        val action = intent?.getStringExtra("ACTION")

        log("PlayerService onStartCommand action: $action")

        when (action) {
            "ACTION_START" -> {
                // Throws if the "data" extra is absent.
                val data = intent?.getParcelableExtra<Video>("data")!!

                notificationHelper.setData(data)

                // For example, sending video_id 7 twice: the first call sets video and prepares
                // player2, and the second only refreshes the notification.
                if (!this::video.isInitialized || video.video_id != data.video_id) {
                    // ovaj nije pokrenut... onda PLAY
                    updatePlayingState()
                    video = data
                    // Notification id 1 is also used in CAST_DISCONNECTED, so both refer to the
                    // same notification.
                    startForeground(1, notificationHelper.createNotification())

                    // Passes the HLS URL with true as the second argument. The cast branch omits
                    // that argument.
                    player2.prepare(data.vimeo_hls_url, true)
                    notificationHelper.loadImage()
                }

                notificationHelper.showNotification()
            }
            "ACTION_STOP" -> {
                updateStoppedState()
                notificationHelper.showNotification()
            }
            "ACTION_PAUSE" -> {
                updatePausedState()
                notificationHelper.showNotification()
            }
            "ACTION_PLAY" -> {
                updatePlayingState()
                notificationHelper.showNotification()
            }
            "ACTION_CAST_CONNECTED" -> {
                // Replaces the video unconditionally, even when video_id is unchanged.
                val data = intent?.getParcelableExtra<Video>("data")!!
                video = data
                player2.prepare(video.vimeo_hls_url)
                notificationHelper.setData(data)
                // Leaves foreground mode and removes the notification while casting.
                stopForeground(true)
            }
            "ACTION_CAST_DISCONNECTED" -> {
                // Picks the session state from whether player2 is currently playing.
                if (player2.isPlaying) {
                    updatePlayingState()
                } else {
                    updatePausedState()
                }
                startForeground(1, notificationHelper.createNotification())
                notificationHelper.loadImage()
            }
        }
        // START_NOT_STICKY: the system does not recreate the service after killing it.
        return START_NOT_STICKY
    }
}
