/*
 * Shows the user's account screen, bound to a ProfileViewModel that reads from the application's
 * shared data repository. onCreate inflates the layout, sets up the toolbar like the other account
 * screens and logs an opening analytics event. It then attaches the view model with this activity
 * as lifecycle owner. The remaining clicks only start other screens for password change, payments,
 * profile editing and premium upgrade, and no result is read back from any of them.
 */
package cubes.youbox.ui.slide_menu.my_account

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.ViewModelFactory
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsHub
import app.databinding.ScreenHeaderBinding
import app.profile.ProfileViewModel
import cubes.youbox.R
import cubes.youbox.YouBoxApplication
import cubes.youbox.ui.slide_menu.my_account.change_password.ChangePasswordActivity
import cubes.youbox.ui.slide_menu.my_account.edit_profile.EditProfileActivity
import cubes.youbox.ui.slide_menu.my_account.payments.PaymentsActivity
import cubes.youbox.ui.slide_menu.my_account.upgrade_to_premium.UpgradeToPremiumActivity

class MyAccountActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binding initialization
        val binding: ScreenHeaderBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_my_account)
        binding.contentBinding.image.setOnClickListener { onBackPressed() }
        binding.contentBinding.icon.visibility = View.INVISIBLE
        binding.contentBinding.icon.isEnabled = false
        binding.contentBinding.caption.text = getString(R.string.my_account)

        // View Model
        val vmFactory = ViewModelFactory {
            ProfileViewModel(
                (application as YouBoxApplication).dataRepository
            )
        }
        val viewModel = ViewModelProvider(this, vmFactory).get(ProfileViewModel::class.java)

        // Analytics
        AnalyticsHub.getInstance().logEvent(AnalyticsEvent.EVENT_MY_PROFILE_OPENED)

        // Without a lifecycle owner, LiveData expressions in the layout would not be observed and
        // the account data would never appear.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // User Interactions
        binding.actionsLayout.setOnClickListener {
            val intent = Intent(applicationContext, ChangePasswordActivity::class.java)
            startActivity(intent)
        }

        binding.footerLayout.setOnClickListener {
            val intent = Intent(applicationContext, PaymentsActivity::class.java)
            startActivity(intent)
        }

        binding.headerLayout.setOnClickListener {
            val intent = Intent(applicationContext, EditProfileActivity::class.java)
            startActivity(intent)
        }

        // The upgrade view is looked up by id rather than through the binding, and the non-null
        // assertion throws during onCreate if the layout lacks that id.
        findViewById<View>(R.id.upgradeToPremium)!!.setOnClickListener {
            startActivity(Intent(applicationContext, UpgradeToPremiumActivity::class.java))
        }
    }
}
