/*
 * Shows the sign-up form bound to the SignUpViewModel held by the parent fragment. This is the
 * same instance the disabled screen gets when both sit under one parent.
 */
package app.auth.signup

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.ViewModelFactory
import app.databinding.SignupBinding
import cubes.youbox.YouBoxApplication

class SignUpEnabledFragment : Fragment() {

    private lateinit var binding: SignupBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SignupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only invoked if the parent has no SignUpViewModel yet; otherwise the existing instance
        // and its state are reused.
        val factory = ViewModelFactory {
            val dataRepository = (activity?.application as YouBoxApplication).dataRepository
            SignUpViewModel(resources, dataRepository)
        }
        val viewModel = ViewModelProvider(parentFragment!!, factory).get(SignUpViewModel::class.java)

        binding.setViewModel(viewModel)
        // Lets links in the terms text respond to taps.
        binding.termsText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
