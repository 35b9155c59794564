/*
 * Shows a system notification for each incoming Firebase message and forwards each refreshed push
 * token to the repository. onCreate must run first because it sets the repository that onNewToken
 * uses. onMessageReceived stops early when the user has turned notifications off in SharedPrefs.
 * Otherwise it reads the title and body from the message's data map, logs an analytics event, and
 * builds a notification that opens the splash screen. It creates the notification channel when the
 * platform needs one and posts the notification under a random id.
 */
package cubes.youbox.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import cubes.youbox.R
import cubes.youbox.data.source.Repository
import cubes.youbox.data.source.local.SharedPrefs
import cubes.youbox.ui.splash_screen.SplashScreenActivity

import androidx.core.content.res.ResourcesCompat

import app.base.log
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsHub

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import kotlin.random.Random

class YouBoxFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Set in onCreate; onNewToken reads it, so it is only ready once onCreate has run.
     */
    private lateinit var repository: Repository

    /**
     * A random request code keeps each notification's PendingIntent separate, because intents with
     * the same request code would match and FLAG_UPDATE_CURRENT would overwrite their extras. The
     * flags start the splash screen in a fresh task, and the extra lets it tell that it was
     * launched from a notification.
     */
    private fun createSplashPendingIntent(): PendingIntent {
        return Intent(applicationContext, SplashScreenActivity::class.java).let {
            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            it.putExtra("from_notification", true)
            PendingIntent.getActivity(
                applicationContext,
                Random.nextInt(),
                it,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

    override fun onCreate() {
        super.onCreate()
        repository = Repository.getInstance(applicationContext)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        log(
            "onMessageReceived: " +
                    "From: ${remoteMessage.from}" +
                    " Data: ${remoteMessage.data}" +
                    " Notification, title: ${remoteMessage.notification?.title}" +
                    ", body: ${remoteMessage.notification?.body}"
        )
        // Returning here means no analytics event is logged and no notification is shown when
        // notifications are off.
        val notificationsEnabled = SharedPrefs.getInstance(application).areNotificationsEnabled()
        if (!notificationsEnabled) return
        val newsId: String? = remoteMessage.data["id"]
        // Title and body come from the data map, not from the notification payload, and fall back
        // to empty strings when missing.
        val title: String = remoteMessage.data["title"] ?: ""
        val body: String = remoteMessage.data["body"] ?: ""
        val type: String? = remoteMessage.data["type"]
        val typeId: String? = remoteMessage.data["type_id"]
        val typeIdInt: Int = typeId?.toInt() ?: -1
        val typeTitle: String? = remoteMessage.data["type_title"]
        val date: String? = remoteMessage.data["date"]
        val imageUrl: String? = remoteMessage.data["image_url"]
        AnalyticsHub.instance.logEvent(
            AnalyticsEvent.NOTIFICATION_RECEIVED,
            "title", title,
            "message", body
        )
        val channelId = getString(R.string.default_notification_channel_id)
        val notificationBuilder = NotificationCompat.Builder(this, channelId).apply {
            setSmallIcon(R.drawable.ic_notif_icon)
            setContentTitle(title)
            setContentText(body)
            setAutoCancel(true)
            // The expanded view shows the full body, which the single collapsed line may cut
            // short.
            setStyle(with(NotificationCompat.BigTextStyle()) {
                bigText(body)
                setBigContentTitle(title)
            })
            setColor(ResourcesCompat.getColor(resources, R.color.black, null))
            // Every value of type, including null, falls to the else branch, so each notification
            // opens the splash screen.
            when (type) {
                else -> createSplashPendingIntent()
            }.let { setContentIntent(it) }
        }
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android 8.0; there a notification needs an existing channel to
        // be shown. Creating a channel whose id already exists does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    "General",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
        val notification = notificationBuilder.build()
        // A random id makes each message post a separate notification instead of replacing the
        // previous one.
        val notificationId = Random.nextInt()
        notificationManager.notify(notificationId, notification)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        log("onNewToken : $token")
        // Runs the repository update off the main thread. GlobalScope is not tied to the service,
        // so the work is not cancelled when the service is destroyed.
        GlobalScope.launch(Dispatchers.IO) {
            repository.updateFirebaseToken(token)
        }
    }
}
