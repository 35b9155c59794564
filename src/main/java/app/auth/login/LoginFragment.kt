/*
 * Shows the login screen: onCreateView inflates the layout, then onActivityCreated gets a
 * LoginViewModel tied to this fragment, binds it to the layout and observes its events. Messages
 * appear on the screen, and a successful login opens the main screen. The sign-up and
 * forgot-password links only call the inherited navigator.
 */
package app.auth.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base.ViewModelFactory
import app.base.showMessage
import app.databinding.LoginBinding
import cubes.youbox.YouBoxApplication
import welcome.WelcomeFragment

class LoginFragment : WelcomeFragment() {

    private lateinit var viewModel: LoginViewModel
    private lateinit var binding: LoginBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The lambda only runs when the provider has no LoginViewModel stored for this fragment,
        // so a recreated view reuses the existing instance.
        val factory = ViewModelFactory {
            val dataRepository = (activity?.application as YouBoxApplication).dataRepository
            LoginViewModel(resources, dataRepository)
        }

        viewModel = ViewModelProvider(this, factory).get(LoginViewModel::class.java)
        binding.viewModel = viewModel
        // These observers use the view's lifecycle, so they are removed when the view is
        // destroyed.
        viewModel.messageEvent.observe(viewLifecycleOwner) {
            requireContext().showMessage(it)
        }
        viewModel.onLoginSuccessEvent.observe(viewLifecycleOwner) {
            navigator.openMainScreen()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.signUpText.setOnClickListener {
            navigator.goToSignUp()
        }
        binding.forgotPasswordText.setOnClickListener {
            navigator.goToForgotPassword()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
