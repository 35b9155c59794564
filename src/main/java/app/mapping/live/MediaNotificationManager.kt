/*
 * Builds and posts media-style notifications tied to a media session, with a tap that opens one of
 * two live activities. Every notification starts from the `notificationBuilder` getter, which
 * makes a new builder and, on Android O and later, first registers the silent channel.
 * `notificationBuilder(title)` adds the shared look and the tap intent.
 * `loadImageAndShowNotification` fetches a picture with Picasso and posts the result under id 1.
 * `notificationWithoutImage` only builds the notification and leaves posting to the caller.
 */
package app.mapping.live

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import cubes.youbox.R
import cubes.youbox.ui.main.live.live_webview.WebViewLiveActivity
import cubes.youbox.ui.skip_to_live.LiveVideoActivity

/**
 * Builds media-style notifications tied to the given session. Tapping one opens the activity
 * chosen by destination, with screenExtras.
 */
class MediaNotificationManager(val context: Context, val mediaSessionCompat: MediaSessionCompat, val destination: Destination,
                               val screenExtras: Bundle? = null) {

    enum class Destination {
        SkipToLiveVideo, WebViewLiveVideo
    }

    // Picasso keeps only a weak reference to a Target, so the pending one is held here.
    private var imageTarget: Target? = null

    fun createPendingIntent(): PendingIntent {
        val intent = when (destination) {
            Destination.SkipToLiveVideo -> Intent(context, LiveVideoActivity::class.java)
            Destination.WebViewLiveVideo -> Intent(context, WebViewLiveActivity::class.java)
        }
        // The extras the live screen was opened with (id, title, ...), so the tap reopens it.
        screenExtras?.let { intent.putExtras(it) }
        // Every intent here uses request code 0, and FLAG_UPDATE_CURRENT makes an existing
        // matching PendingIntent take the newest extras instead of keeping stale ones.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    fun ensureNotificationChannel() {
        val channel = NotificationChannel(
            "channel_id_media_service",
            "Background music",
            NotificationManager.IMPORTANCE_LOW
        )
        // Clearing the sound keeps media updates from making a noise each time they are posted.
        channel.setSound(null, null)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The builder getter calls this on every access; re-creating an existing channel id leaves
        // the user's settings for that channel in place.
        manager.createNotificationChannel(channel)
    }

    /**
     * Each read returns a fresh builder, so settings never leak from one notification to the next.
     */
    val notificationBuilder: NotificationCompat.Builder
        get() {
            val isOreoOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            if (isOreoOrLater) {
                ensureNotificationChannel()
                return NotificationCompat.Builder(context, "channel_id_media_service")
            } else {
                // Before O there are no channels, so the constructor without a channel id is used.
                return NotificationCompat.Builder(context)
            }
        }

    fun notificationBuilder(title: String): NotificationCompat.Builder {
        val builder = notificationBuilder
        builder.setShowWhen(false)
        builder.setSmallIcon(R.drawable.logo_rounded)
        builder.setContentTitle(title)
        // MediaStyle tied to the session token lets the system show the session's transport
        // controls.
        builder.setStyle(
            androidx.media.app.NotificationCompat.MediaStyle().setMediaSession(mediaSessionCompat.sessionToken)
        )
        builder.setPriority(NotificationCompat.PRIORITY_LOW)
        builder.setContentIntent(createPendingIntent())
        return builder
    }

    fun buildNotification(title: String, bitmap: Bitmap): Notification {
        val notificationBuilder = notificationBuilder(title)
        notificationBuilder.setLargeIcon(bitmap)
        return notificationBuilder.build()
    }

    fun loadImageAndShowNotification(title: String, image: String) {
        // The image argument is appended to a base taken from a system property, which falls back
        // to a fixed host when the property is unset.
        val imageUrl = (System.getProperty("youbox.images.api") ?: "https://api.example") + image
        val target = object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                if (bitmap != null) {
                    val note = buildNotification(title, bitmap)
                    // The fixed id 1 means each loaded image replaces the notification posted
                    // before it rather than adding another.
                    NotificationManagerCompat.from(context).notify(1, note)
                }
            }

            // On failure only the stack trace is logged, and no notification is posted.
            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                e?.printStackTrace()
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
        }
        // The target is stored before `into` is called, so it stays strongly reachable while the
        // load runs.
        imageTarget = target
        Picasso.get().load(imageUrl).into(target)
    }

    /**
     * This only builds the notification; nothing here posts it.
     */
    fun notificationWithoutImage(title: String): Notification {
        return notificationBuilder(title).build()
    }

}
