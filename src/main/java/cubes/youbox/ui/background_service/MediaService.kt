package cubes.youbox.ui.background_service

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat
import app.mapping.live.MediaNotificationManager

/**
 * Keeps a live stream's media notification (title and image) in the foreground while the stream
 * plays; a tap on it reopens the live screen with that screen's extras. Stopped with stopService.
 */
class MediaService : Service() {

    private var mediaSession: MediaSessionCompat? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val title = intent?.getStringExtra("title") ?: ""
        val image = intent?.getStringExtra("image") ?: ""
        val destination = intent?.getSerializableExtra("destination") as? MediaNotificationManager.Destination
            ?: MediaNotificationManager.Destination.WebViewLiveVideo
        val session = mediaSession ?: MediaSessionCompat(this, "MediaService").also { mediaSession = it }
        session.isActive = true
        val notificationManager = MediaNotificationManager(this, session, destination, intent?.getBundleExtra("screen"))
        // Shown at once without the image; the image version replaces it (same id) once loaded.
        startForeground(1, notificationManager.notificationWithoutImage(title))
        notificationManager.loadImageAndShowNotification(title, image)
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        stopForeground(true)
        mediaSession?.release()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        fun start(activity: Activity, title: String, image: String, destination: MediaNotificationManager.Destination) {
            val intent = Intent(activity, MediaService::class.java).apply {
                putExtra("screen", activity.intent.extras)
                putExtra("title", title)
                putExtra("image", image)
                putExtra("destination", destination)
            }
            activity.startService(intent)
        }
    }
}
