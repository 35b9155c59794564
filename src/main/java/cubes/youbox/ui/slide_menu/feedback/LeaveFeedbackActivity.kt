/*
 * Hosts the contact screen: it inflates the feedback layout through data binding and sets up the
 * shared toolbar so its image goes back, its right icon is hidden and disabled, and its caption
 * shows the contact-us text.
 */
package cubes.youbox.ui.slide_menu.feedback

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.ToolbarHostBinding
import cubes.youbox.R

class LeaveFeedbackActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ToolbarHostBinding = DataBindingUtil.setContentView(this, R.layout.activity_leave_feedback)

        binding.toolbarBinding.image.setOnClickListener { onBackPressed() }
        binding.toolbarBinding.icon.visibility = View.INVISIBLE
        binding.toolbarBinding.icon.isEnabled = false
        binding.toolbarBinding.caption.text = getString(R.string.contact_us)
    }
}
