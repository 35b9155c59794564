/*
 * Builds the app-settings screen: it sets the header's left image as a back button, hides and
 * disables the right icon, and sets the caption. It then gets a SettingsViewModel backed by
 * SharedPrefs and hands it to the layout's data binding.
 */
package cubes.youbox.ui.slide_menu.app_settings

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.ViewModelFactory
import app.databinding.ViewModelContainerBinding
import app.settings.viewmodel.SettingsViewModel
import cubes.youbox.R
import cubes.youbox.data.source.local.SharedPrefs

class AppSettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ViewModelContainerBinding = DataBindingUtil.setContentView(this, R.layout.activity_app_settings)
        val containedBinding = binding.containedBinding

        containedBinding.image.setOnClickListener { onBackPressed() }
        // INVISIBLE, not GONE, keeps the icon's space so the caption stays where it is. Disabling
        // it also stops it from taking clicks.
        containedBinding.icon.apply {
            visibility = View.INVISIBLE
            isEnabled = false
        }
        containedBinding.caption.text = getString(R.string.app_settings)

        // ViewModelProvider keeps the instance for this activity across configuration changes, so
        // a rotation reuses the existing view model instead of building a new one.
        val factory = ViewModelFactory {
            SettingsViewModel(SharedPrefs.getInstance(application))
        }
        val viewModel = ViewModelProvider(this, factory).get(SettingsViewModel::class.java)
        binding.viewModel = viewModel
    }

}
