/*
 * Shows the app-update prompt described by RemoteConfigManager.updateData. The prompt either sends
 * the user to an app store or, for optional updates, lets them postpone. Postponing goes through
 * RefreshClickListener, which refreshes the session in SessionViewModel. That view model's events
 * then open the main or welcome screen, carrying the from-notification flag along. The update
 * button picks the store from the name of the package that installed the app.
 */
package cubes.youbox.ui.update

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsHub
import app.base.RemoteConfigManager
import app.base.log
import app.databinding.TextActionBinding
import app.session.SessionViewModel
import cubes.youbox.R
import cubes.youbox.YouBoxApplication
import cubes.youbox.ui.main.MainActivity
import cubes.youbox.ui.welcome.WelcomeActivity

class UpdateAppActivity : AppCompatActivity() {

    companion object {
        /**
         * The flag is stored under the same "from_notification" key that onCreate reads back.
         */
        fun startActivity(activity: Activity, fromNotification: Boolean) {
            val intent = Intent(activity, UpdateAppActivity::class.java)
            intent.putExtra("from_notification", fromNotification)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<TextActionBinding>(
            this,
            R.layout.activity_update_app
        )

        AnalyticsHub.instance.logEvent(
            AnalyticsEvent.EVENT_RELEASE_POPUP
        )

        val fromNotification = intent.getBooleanExtra("from_notification", false)

        val updateData = RemoteConfigManager.updateData

        // An empty message keeps the title text defined in the layout.
        if (updateData.message.isNotEmpty()) {
            binding.titleView.text = updateData.message
        }

        // A required update cannot be postponed
        if (updateData.required) {
            // An INVISIBLE view keeps its space in the layout but receives no touches, so the
            // postpone listener attached below cannot fire.
            binding.subtitleView.visibility = View.INVISIBLE
            binding.subtitleView.isEnabled = false
        } else {
            binding.subtitleView.visibility = View.VISIBLE
            binding.subtitleView.isEnabled = true
        }

        val dataRepository = (application as YouBoxApplication).dataRepository
        // Built directly rather than through ViewModelProvider, so every onCreate creates a new
        // instance.
        val viewModel = SessionViewModel(dataRepository)
        binding.setViewModel(viewModel)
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
        binding.subtitleView.setOnClickListener(
            RefreshClickListener(
                viewModel
            )
        )

        binding.actionButton.setOnClickListener {
            AnalyticsHub.instance.logEvent(
                AnalyticsEvent.EVENT_RELEASE_POPUP_URL
            )

            // Returns the package name of the store that installed this app, or null when no
            // installer was recorded.
            val installerPackageName = packageManager.getInstallerPackageName("cubes.youbox")
            log("Installer packege name: $installerPackageName")

            // A null installer, or any name not containing the AppGallery package, falls through
            // to Google Play.
            if (installerPackageName != null && installerPackageName.contains("com.huawei.appmarket")) {
                openAppGallery()
            } else {
                openGooglePlay()
            }
        }
    }

    /**
     * Targets the Play Store app first. If no activity can handle that intent, the same URL is
     * sent without a package, so any handler such as a browser can open it.
     */
    fun openGooglePlay() {
        try {
            val browserIntent =
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/details?id=cubes.youbox"
                    )
                )
            browserIntent.setPackage("com.android.vending")
            startActivity(browserIntent)
        } catch (anfe: ActivityNotFoundException) {
            anfe.printStackTrace()
            val browserIntent =
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/details?id=cubes.youbox"
                    )
                )
            startActivity(browserIntent)
        }
    }

    /**
     * Tries the AppGallery app through its appmarket scheme first. If that app cannot handle the
     * intent, it opens the AppGallery web URL in any available handler instead.
     */
    fun openAppGallery() {
        try {
            val browserIntent =
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "appmarket://details?id=cubes.youbox"
                    )
                )
            browserIntent.setPackage("com.huawei.appmarket")
            startActivity(browserIntent)
        } catch (anfe: ActivityNotFoundException) {
            anfe.printStackTrace()
            val appGalleryUrl =
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://appgallery.huawei.com/#/app/APP_GALLERY_APP_ID")
                )
            startActivity(appGalleryUrl)
        }
    }
}
