/*
 * Sets up the app at startup. It checks for Google Play services once and stores the result in a
 * shared flag. Then it creates the data repository and sets up analytics, casting, topic messaging
 * and ads, in that order.
 */
package cubes.youbox

import android.app.Application

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import app.ads2.AdPlacements
import app.analytics.AnalyticsHub
import app.base.log
import app.messaging.TopicSubscriber
import cubes.youbox.data.source.DataRepository
import cubes.youbox.data.source.Repository
import cubes.youbox.data.source.local.SharedPrefs
import cubes.youbox.ui.cast.CastManager

class YouBoxApplication : Application() {

    lateinit var dataRepository: DataRepository

    override fun onCreate() {
        super.onCreate()
        gmsAvailable = GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
        log("GMS available: $gmsAvailable")

        dataRepository = Repository.getInstance(this)

        AnalyticsHub.instance.initializeMicrosoftMobileCenter(this)

        CastManager.init(this)

        // Topic subscription runs only when Play services are present. Otherwise neither subscribe
        // nor unsubscribe is called, whatever the notification setting.
        if(gmsAvailable) {
            if (SharedPrefs.getInstance(this).areNotificationsEnabled())
                TopicSubscriber.subscribeToTopics()
            else TopicSubscriber.unsubscribeFromTopics()
        }

        AdPlacements.instance.setup(this)
    }

    companion object {
        /**
         * Stays false until onCreate sets it, which happens before any other setup step.
         */
        var gmsAvailable = false
    }

}
