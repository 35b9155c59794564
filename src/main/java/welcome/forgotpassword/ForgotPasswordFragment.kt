/*
 * Shows the forgot-password form and connects it to ForgotPasswordViewModel. The layout is
 * inflated through data binding in onCreateView, and the view model is created once the activity
 * exists and then bound into the layout. The fragment observes the view model's message and
 * email-sent events to show messages and return to login. The inherited navigator must be set
 * before an email-sent event or a message-text click can fire.
 */
package welcome.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsHub
import app.base.ViewModelFactory
import app.base.showMessage
import app.databinding.InputFormBinding
import cubes.youbox.R
import cubes.youbox.YouBoxApplication
import welcome.WelcomeFragment

class ForgotPasswordFragment : WelcomeFragment() {

    private lateinit var binding: InputFormBinding
    private lateinit var viewModel: ForgotPasswordViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The factory supplies resources and the application's data repository; the cast assumes
        // the host's application is a YouBoxApplication.
        viewModel = ViewModelProvider(this, ViewModelFactory {
            ForgotPasswordViewModel(
                resources,
                (activity?.application as YouBoxApplication).dataRepository
            )
        }
        ).get(ForgotPasswordViewModel::class.java)
        // binding is already set here because onCreateView runs before onActivityCreated.
        binding.viewModel = viewModel
        viewModel.messageEvent.observe(viewLifecycleOwner, Observer {
            showMessage(requireContext(), it)
        })
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.onEmailSentEvent.observe(viewLifecycleOwner, Observer {
            navigator.returnToLogIn()
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_forgot_password,
            container,
            false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHub.getInstance().logEvent(AnalyticsEvent.EVENT_FORGOT_PASSWORD_PAGE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.messageText.setOnClickListener { navigator.returnToLogIn() }
    }

}
