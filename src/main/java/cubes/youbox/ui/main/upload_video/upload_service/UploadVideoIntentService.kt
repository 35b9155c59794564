/*
 * Runs one video upload per received intent on the IntentService worker thread. It shows a
 * foreground progress notification and publishes UploadStatus values to a shared flow that callers
 * read through getState. startUpload sends the UploadData in an intent, and onHandleIntent blocks
 * in runBlocking, tied to job, while the repository uploads. The progress callback updates the
 * notification and the status. cancel only sets a volatile flag; the next progress callback acts
 * on it by cancelling job's children. That makes runBlocking throw CancellationException, which
 * becomes a canceled notification and an Idle status.
 */
package cubes.youbox.ui.main.upload_video.upload_service

import android.app.IntentService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationManagerCompat

import app.base.log
import app.upload.status.UploadStatus

import cubes.youbox.R
import cubes.youbox.YouBoxApplication
import cubes.youbox.data.model.Result
import cubes.youbox.data.source.DataRepository
import cubes.youbox.ui.main.MainActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import java.util.concurrent.CancellationException

class UploadVideoIntentService : IntentService("UploadVideoService") {
    /**
     * Only job's children are ever cancelled, never job itself, so it stays usable as the parent
     * for later intents handled by the same instance.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.IO + job)
    private lateinit var dataRepository: DataRepository
    private lateinit var notificationManager: NotificationManagerCompat
    /**
     * Holds the last percentage shown, so repeated callbacks with the same value post nothing new.
     */
    private var lastProgress = 0

    private fun createChannel() {
        val notificationChannel = NotificationChannel("channel_id_upload_video", "Video upload",
            NotificationManager.IMPORTANCE_LOW)
        // A null sound keeps the channel silent, together with the low importance.
        notificationChannel.setSound(null, null)
        // Register the channel with the system
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(notificationChannel)
    }

    private fun buildNotification(message: String): Notification {
        return createBuilder()
            .setContentTitle("Video upload")
            .setContentText(message)
            .setSound(null, null)
            .setSmallIcon(R.drawable.logo_rounded)
            .setContentIntent(createContentIntent())
            .setAutoCancel(true)
            .build()
    }

    private fun createBuilder(): Notification.Builder {
        // Notification channels exist only from Android O. createChannel runs on every build,
        // which is harmless because re-creating a channel with the same id does not add a second
        // channel.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel()
            Notification.Builder(this, "channel_id_upload_video")
        } else {
            Notification.Builder(this)
        }
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one PendingIntent,
     * whose extra is refreshed each time.
     */
    private fun createContentIntent() = Intent(this, MainActivity::class.java)
        .also { it.putExtra("from_upload_notification", true) }
        .let { PendingIntent.getActivity(this, 0, it, PendingIntent.FLAG_UPDATE_CURRENT) }

    private fun buildProgressNotification(progress: Long): Notification {
        val builder = createBuilder()
        // A progress of 0 means no percentage has arrived yet, so the text says the video is being
        // prepared.
        val notificationText = if (progress != 0L) "Upload in progress... $progress%" else "Preparing video for upload... "
        return builder
            .setContentTitle("Video upload")
            .setContentText(notificationText)
            .setSound(null, null)
            .setProgress(100, progress.toInt(), false)
            .setSmallIcon(R.drawable.logo_rounded)
            .setContentIntent(createContentIntent())
            .build()
    }

    private fun buildCanceledNotification() = buildNotification("Video upload canceled.")

    private fun buildFailedNotification() = buildNotification("Video uploaded failed.")

    private fun buildSuccessNotification() = buildNotification("Video uploaded successfully!")

    override fun onCreate() {
        super.onCreate()
        log("onCreate UploadService")
        // cancelRequested lives in the companion object and outlives instances, so a stale request
        // from earlier is cleared here.
        cancelRequested = false
        val youBoxApplication = application as YouBoxApplication
        dataRepository = youBoxApplication.dataRepository
        notificationManager = NotificationManagerCompat.from(applicationContext)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This cancels any running upload coroutine and pending status emits launched on scope.
        job.cancelChildren()
        log("onDestroy UploadService")
    }

    public override fun onHandleIntent(intent: Intent?) {
        // Requires the "data" extra that createIntent puts; otherwise `!!` throws.
        val data = intent!!.getParcelableExtra<UploadData>("data")!!
        log("before runBlocking, data: " + data)
        try {
            runBlocking(job) {
                // Id 234 is the ongoing progress notification. Later notify(234) calls replace it
                // in place, and stopForeground(true) removes it.
                startForeground(234, buildProgressNotification(0))
                stateChannel.emit(UploadStatus.Uploading(data, 0))
                log("in runBlocking")
                val result = dataRepository.uploadVideo(
                    data.videoPath,
                    data.title,
                    data.location,
                    data.description,
                    data.genres.map { it.genre_id }
                ) { progress ->
                    if (cancelRequested) {
                        // The flag is cleared before cancelling so it does not carry over to the
                        // next upload.
                        cancelRequested = false
                        // Cancelling job's children also cancels this runBlocking coroutine, so
                        // runBlocking throws CancellationException, which is caught below.
                        job.cancelChildren()
                    }

                    // The notification and status update only when the percentage changes, and no
                    // more once the upload is cancelled (the body may still be written for a while).
                    if (progress != lastProgress && isActive) {
                        lastProgress = progress
                        // The emit is launched on scope rather than awaited, so the callback
                        // returns without waiting for it.
                        scope.launch { stateChannel.emit(UploadStatus.Uploading(data, progress)) }
                        val notification = buildProgressNotification(progress.toLong())
                        notificationManager.notify(234, notification)
                    }
                }

                log("Result $result")

                // Outcomes use id 235, separate from the progress notification, so they stay
                // visible after stopForeground removes 234.
                if (result is Result.Success) {
                    notificationManager.notify(235, buildSuccessNotification())
                } else if (result is Result.Error) {
                    notificationManager.notify(235, buildFailedNotification())
                }
                log("in runBlocking after uploadVideo")
                stateChannel.emit(UploadStatus.Idle)
            }
            log("after runBlocking")
        }
        catch (e: CancellationException) {
            log("Upload Canceled - exception in catch")
            // The runBlocking coroutine is already cancelled here, so Idle is emitted from scope,
            // whose parent job is still active.
            scope.launch { stateChannel.emit(UploadStatus.Idle) }
            notificationManager.notify(235, buildCanceledNotification())
        }

        log("after try-catch")
        // Passing true removes the progress notification as the service leaves the foreground.
        stopForeground(true)
    }

    companion object {
        /**
         * Conflated, so collectors see only the latest status, starting from Idle. Each status is
         * still sent when it equals the one before, so a collector that missed a short upload sees
         * Idle again.
         */
        private val stateChannel = MutableSharedFlow<UploadStatus>(1, 0, BufferOverflow.DROP_OLDEST)
            .apply { tryEmit(UploadStatus.Idle) }
        /**
         * Exposes the shared flow as a read-only Flow, so callers of getState cannot emit.
         */
        private val stateFlow: kotlinx.coroutines.flow.Flow<UploadStatus> = stateChannel
        /**
         * Written by cancel on the caller's thread and read on the upload thread, hence volatile.
         */
        @Volatile
        private var cancelRequested = false
        private fun createIntent(context: Context, data: UploadData) =
            Intent(context, UploadVideoIntentService::class.java)
                .also { it.putExtra("data", data) }

        fun startUpload(context: Context, uploadData: UploadData) {
            context.startService(createIntent(context, uploadData))
        }

        fun getState() = stateFlow

        /**
         * Takes effect only at the next progress callback; if none arrives, the upload is not
         * interrupted.
         */
        fun cancel() {
            log("cancel upload")
            cancelRequested = true
        }
    }
}
