/*
 * Supplies the Cast framework's configuration. It uses the default media receiver, and both the
 * media notification and the expanded controller open `VideoActivity`. No extra session providers
 * are added.
 */
package cubes.youbox.ui.cast

import android.content.Context
import com.google.android.gms.cast.CastMediaControlIntent
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions
import cubes.youbox.ui.video.VideoActivity

class CastOptionsProvider : OptionsProvider {

    /**
     * The notification tap and the expanded controls both lead back to the same screen,
     * `VideoActivity`.
     */
    override fun getCastOptions(context: Context): CastOptions {
        val notificationOptions = NotificationOptions.Builder()
            .setTargetActivityClassName(VideoActivity::class.java.name)
            .build()

        val mediaOptions = CastMediaOptions.Builder()
            .setNotificationOptions(notificationOptions)
            .setExpandedControllerActivityClassName(VideoActivity::class.java.name)
            .build()

        return CastOptions.Builder()
            .setReceiverApplicationId(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID)
            .setCastMediaOptions(mediaOptions)
            .build()
    }

    /**
     * Returning null means only the Cast session type is offered.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? = null

}
