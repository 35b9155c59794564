/*
 * Sign-up screen that binds a layout to a SignUpViewModel built from the app's resources and the
 * application's data repository, then reacts to the view model's LiveData. The sign-up state
 * decides which child fragment fills the container and what the retry button and message text
 * show. The other events show a message, start SkipToLiveActivity or call the navigator. Child
 * fragments are swapped by showFragment with slide animations.
 */
package app.auth.signup

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.ViewModelFactory
import app.databinding.StateViewBinding
import app.base.log
import app.base.showMessage
import welcome.WelcomeFragment
import cubes.youbox.R
import cubes.youbox.YouBoxApplication
import cubes.youbox.ui.skip_to_live.SkipToLiveActivity

class SignUpFragment : WelcomeFragment() {
    lateinit var binding: StateViewBinding
    lateinit var viewModel: SignUpViewModel

    /**
     * Compares by class only, so a new instance of the type already shown is dropped; two Idle
     * states in a row keep the first SignUpEnabledFragment.
     */
    fun showFragment(fragment: Fragment) {
        val current = childFragmentManager.findFragmentById(binding.container.id)
        if (current != null && current.javaClass == fragment.javaClass) return
        childFragmentManager.beginTransaction().apply {
            // Replacing a shown child pushes a back-stack entry, so Back returns to the previously
            // shown child fragment instead of leaving this screen.
            if (current != null) addToBackStack("")
            // Enter, exit, pop-enter and pop-exit animations in that order, so popping the back
            // stack slides the opposite way.
            setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            replace(binding.container.id, fragment)
            // The replace runs later, when the fragment manager executes the commit.
            commit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The lateinit binding is set here and read by onViewCreated and showFragment; using it
        // before this point throws.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_signup, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.messageText.setOnClickListener {
            navigator.returnToLogIn()
        }

        // The provider is scoped to this fragment, so the factory lambda runs only when no
        // SignUpViewModel is stored yet, and the cached one survives configuration changes.
        viewModel =
            ViewModelProvider(
                this,
                ViewModelFactory {
                    SignUpViewModel(
                        resources,
                        (activity?.application as YouBoxApplication).dataRepository
                    )
                })[SignUpViewModel::class.java]
        binding.viewModel = viewModel

        // Observers use viewLifecycleOwner, so they stop when the fragment's view is destroyed.
        viewModel.messageEvent.observe(viewLifecycleOwner) { message ->
            showMessage(requireContext(), message)
        }

        viewModel.signUpState.observe(viewLifecycleOwner) { state ->
            log("state $state")
            // INVISIBLE hides the views but keeps their layout space, unlike GONE.
            if (state == SignUpState.Enabled) {
                binding.container.visibility = View.INVISIBLE
                binding.retryButton.visibility = View.INVISIBLE
                binding.messageText.visibility = View.INVISIBLE
            } else if (state == SignUpState.Idle) {
                binding.retryButton.text = getString(R.string.sign_up_free)
                binding.container.visibility = View.VISIBLE
                binding.retryButton.visibility = View.VISIBLE
                binding.messageText.visibility = View.VISIBLE
                showFragment(SignUpEnabledFragment())
            } else if (state is SignUpState.Disabled) {
                showFragment(SignUpDisabledFragment())
                // An empty buttonTitle falls back to a fixed literal label instead of a string
                // resource.
                if (state.buttonTitle.isNotEmpty()) {
                    binding.retryButton.text = state.buttonTitle
                } else {
                    binding.retryButton.text = "Gledaj besplatno"
                }
                binding.container.visibility = View.VISIBLE
                binding.retryButton.visibility = View.VISIBLE
                binding.messageText.visibility = View.VISIBLE
            }
        }

        viewModel.skipToLive.observe(viewLifecycleOwner) {
            startActivity(Intent(requireContext(), SkipToLiveActivity::class.java))
        }

        // A successful sign-up returns to login, while a successful login below opens the main
        // screen.
        viewModel.onSignUpSuccessEvent.observe(viewLifecycleOwner) {
            navigator.goToLogin()
        }

        viewModel.onLoginSuccessEvent.observe(viewLifecycleOwner) {
            navigator.openMainScreen()
        }
    }
}
