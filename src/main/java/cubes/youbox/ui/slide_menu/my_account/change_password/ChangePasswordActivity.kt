/*
 * Lets the user change their password through a form bound to a PasswordViewModel, which is built
 * with the app resources and the shared data repository. The activity only wires things up: it
 * logs an analytics event and hides the toolbar icon. It then reacts to two view-model events,
 * showing each message and going back once the password has changed.
 */
package cubes.youbox.ui.slide_menu.my_account.change_password

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.ViewModelFactory
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsHub
import app.databinding.FormBinding
import app.base.showMessage
import app.password.PasswordViewModel
import cubes.youbox.R
import cubes.youbox.YouBoxApplication

class ChangePasswordActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val formBinding = DataBindingUtil.setContentView<FormBinding>(this, R.layout.activity_change_password)
        AnalyticsHub.getInstance().logEvent(AnalyticsEvent.EVENT_CHANGE_PASSWORD_PAGE)

        val toolbarBinding = formBinding.toolbar
        toolbarBinding.icon.visibility = View.INVISIBLE
        toolbarBinding.caption.setText(R.string.password)
        toolbarBinding.image.setOnClickListener { onBackPressed() }

        val vmFactory = ViewModelFactory {
            PasswordViewModel(
                resources,
                (application as YouBoxApplication).dataRepository
            )
        }
        val viewMode = ViewModelProvider(this, vmFactory).get(PasswordViewModel::class.java)
        formBinding.setViewModel(viewMode)

        // Messages arrive as events, so the view model decides the text and this screen only
        // displays it.
        viewMode.messageEvent.observe(this, {
            showMessage(this, it)
        })
        viewMode.passwordChangedEvent.observe(this, {
            onBackPressed()
        })
    }
}
