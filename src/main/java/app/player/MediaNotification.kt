/*
 * Builds and posts a single media-style notification for the video held by a MediaSessionCompat,
 * with a play or pause action, stop on dismiss and a tap that opens the video. setData fills the
 * title, artist, image and id fields, and it must run before any builder or notification method,
 * since the lateinit fields throw if read unset. showNotification goes through createNotification,
 * which gets a builder (creating the channel on Android O and later) and lets configureBuilder
 * read the session's playback state to pick the action. loadImage fetches artwork with Picasso
 * and, on success, stores it and posts the notification again.
 */
package app.player

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.media.app.NotificationCompat.MediaStyle
import app.base.log
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import cubes.youbox.R
import cubes.youbox.data.response.Video
import cubes.youbox.ui.player.PlayerService
import cubes.youbox.ui.video.VideoActivity

class MediaNotification(val context: Context, val mediaSessionCompat: MediaSessionCompat) {

    /**
     * One fixed id, so each notify replaces the previous notification and cancel removes it.
     */
    private val notificationId: Int = 1

    lateinit var title: String
    lateinit var artist: String
    /**
     * Null until loadImage succeeds; configureBuilder only sets a large icon when it is present.
     */
    var largeIcon: Bitmap? = null

    lateinit var image: String
    /**
     * Compared in setData to decide whether the cached artwork still belongs to the current video.
     */
    var videoId = 0

    /**
     * Picasso holds targets only weakly, so this strong reference keeps the callback alive until
     * the load ends.
     */
    private var imageTarget: Target? = null

    fun setData(data: Video) {
        // Another video's artwork is dropped; the same video keeps its loaded artwork.
        if (data.video_id != videoId) largeIcon = null
        videoId = data.video_id
        title = data.title
        artist = data.creator
        image = data.image
    }

    /**
     * Low importance and no sound keep repeated updates silent; creating a channel whose id
     * already exists does not add a second one.
     */
    fun createChannel() {
        val notificationChannel = NotificationChannel(
            "channel_id_player",
            "Background music",
            NotificationManager.IMPORTANCE_LOW
        )
        notificationChannel.setSound(null, null)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(notificationChannel)
    }

    fun getNotificationBuilder(): NotificationCompat.Builder {
        // Notification channels exist only from API 26, so older versions use the constructor
        // without a channel id.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel()
            NotificationCompat.Builder(context, "channel_id_player")
        } else {
            NotificationCompat.Builder(context)
        }
    }

    fun createStopIntent(): PendingIntent? {
        val intent = Intent(context, PlayerService::class.java)
        intent.putExtra("ACTION", "ACTION_STOP")
        // Request codes differ per action (0 stop, 1 content, 2 pause, 3 play) because
        // PendingIntent matching ignores extras; with equal codes these intents would collide, and
        // FLAG_UPDATE_CURRENT would overwrite one action's extras with another's.
        return PendingIntent.getService(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    fun createContentIntent(): PendingIntent? {
        val intent = Intent(context, VideoActivity::class.java)
        // Clear-top plus single-top reuses a VideoActivity already on the stack instead of
        // stacking a new one on top.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // The keys VideoActivity reads, so a new instance opens the video that plays.
        intent.putExtra("id", videoId)
        intent.putExtra("title", title)
        return PendingIntent.getActivity(
            context, 1,
            intent, PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Reads the title, artist, loaded artwork and the session's current playback state, so the
     * result reflects the state at the moment of the call.
     */
    fun configureBuilder(builder: NotificationCompat.Builder): NotificationCompat.Builder {
        builder.let {
            it.setSmallIcon(R.drawable.logo_rounded)
            it.setContentTitle(title)
            it.setContentText(artist)

            //add style
            val mediaStyle = MediaStyle()
                .setMediaSession(mediaSessionCompat.sessionToken)
            mediaStyle.setShowCancelButton(true)
            // When playing or paused, exactly one action is added below (pause or play), so index 0
            // is that action. In other states no action exists at that index, so none is set.
            val compactState = mediaSessionCompat.controller.playbackState?.state
            if (compactState == PlaybackStateCompat.STATE_PLAYING ||
                    compactState == PlaybackStateCompat.STATE_PAUSED) {
                mediaStyle.setShowActionsInCompactView(0)
            }
            it.setStyle(mediaStyle)

            //priority
            it.priority = NotificationCompat.PRIORITY_LOW

            //set action on click
            it.setContentIntent(createContentIntent())

            //send stop action when the notification is dismissed
            it.setDeleteIntent(createStopIntent())

            // Artwork appears only after loadImage has stored it; until then the notification has
            // no large icon.
            largeIcon?.let { icon ->
                it.setLargeIcon(icon)
            }

            //add actions

            val playbackState = mediaSessionCompat.controller.playbackState

            // Playing gets a Pause action and paused gets Play; in any other state the
            // notification has no action buttons.
            if (playbackState.state == PlaybackStateCompat.STATE_PLAYING) {
                val pauseIntent = Intent(context, PlayerService::class.java)
                pauseIntent.putExtra("ACTION", "ACTION_PAUSE")
                val pauseAction =
                    PendingIntent.getService(
                        context,
                        2,
                        pauseIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                it.addAction(
                    R.drawable.ic_pause_notifications,
                    "Pause",
                    pauseAction
                )
            }

            if (playbackState.state == PlaybackStateCompat.STATE_PAUSED) {
                val playIntent = Intent(context, PlayerService::class.java)
                playIntent.putExtra("ACTION", "ACTION_PLAY")
                val playAction =
                    PendingIntent.getService(
                        context,
                        3,
                        playIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )

                it.addAction(R.drawable.ic_play_notification, "Play", playAction)
            }
        }
        return builder
    }

    fun loadImage() {
        val baseUrl = System.getProperty("youbox.images.images") ?: "https://images.example"
        // The image path is appended to the base as it is, with no separator inserted, and the
        // system property can replace the base.
        val url = baseUrl + image
        val target = object : Target {
            // A null bitmap is ignored; otherwise the artwork is stored and the notification
            // posted again so it shows the image.
            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                log("onBitmapLoaded from: ${from?.name} $bitmap")
                if (bitmap != null) {
                    largeIcon = bitmap
                    showNotification()
                }
            }

            // A failed load is only logged, leaving the notification without artwork.
            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                log("onBitmapFailed: ${e?.message}")
                e?.printStackTrace()
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                log("onPrepareLoad")
            }
        }

        imageTarget = target
        Picasso.get()
            .load(url)
            .into(target)
    }

    fun createNotification(): Notification {
        var builder = getNotificationBuilder()

        builder = configureBuilder(builder)

        return builder.build()
    }

    fun cancelNotification() {

        with(NotificationManagerCompat.from(context)) {
            cancel(notificationId)
        }
    }

    /**
     * Posting under the same id updates the visible notification in place.
     */
    fun showNotification() {

        with(NotificationManagerCompat.from(context)) {
            notify(notificationId, createNotification())
        }
    }
}
