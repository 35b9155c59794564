/*
 * Splash screen that leaves startup routing to StartupViewModel and opens the main, welcome or
 * update screen, depending on which of its three events fires. The from-notification flag from the
 * launching intent is passed on unchanged to whichever screen opens. An app-start analytics event
 * is logged each time the screen becomes visible.
 */
package cubes.youbox.ui.splash_screen

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsHub
import app.startup.StartupViewModel
import cubes.youbox.R
import cubes.youbox.YouBoxApplication
import cubes.youbox.ui.main.MainActivity
import cubes.youbox.ui.update.UpdateAppActivity
import cubes.youbox.ui.welcome.WelcomeActivity

class SplashScreenActivity : AppCompatActivity() {

    /**
     * Created directly rather than through ViewModelProvider, so each onCreate, including after a
     * rotation, builds a fresh instance.
     */
    lateinit var viewModel: StartupViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_splash_screen)

        // Defaults to false when the launching intent has no such extra.
        val fromNotification = intent.getBooleanExtra("from_notification", false)

        val dataRepository = (application as YouBoxApplication).dataRepository
        viewModel = StartupViewModel(dataRepository)

        viewModel.onGoToMainEvent.observe(this) {
            MainActivity.startActivity(
                this,
                fromNotification
            )
        }
        viewModel.onGoToWelcomeEvent.observe(this) {
            WelcomeActivity.startActivity(
                this,
                fromNotification
            )
        }
        viewModel.onGoToUpdateAppEvent.observe(this) {
            UpdateAppActivity.startActivity(
                this,
                fromNotification
            )
        }
    }

    /**
     * onStart runs on every return to the foreground, so the event can be logged more than once
     * per launch.
     */
    override fun onStart() {
        super.onStart()

        AnalyticsHub.instance.logEvent(
            AnalyticsEvent.EVENT_APP_START,
            "app_start_stage",
            "splash_screen"
        )
    }
}
