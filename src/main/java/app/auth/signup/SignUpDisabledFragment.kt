/*
 * Shows the sign-up-disabled screen. After inflating, it gets the SignUpViewModel scoped to the
 * parent fragment, so it shares one instance with other fragments under that parent. When the
 * state is Disabled with a non-empty message, that message replaces the title text.
 */
package app.auth.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.ViewModelFactory
import app.databinding.SignupDisabledBinding
import cubes.youbox.YouBoxApplication

class SignUpDisabledFragment : Fragment() {

    lateinit var binding: SignupDisabledBinding
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SignupDisabledBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val factory = ViewModelFactory {
            val dataRepository = (activity?.application as YouBoxApplication).dataRepository
            SignUpViewModel(resources, dataRepository)
        }

        // parentFragment!! throws if this fragment is not nested inside another fragment.
        val viewModel = ViewModelProvider(parentFragment!!, factory).get(SignUpViewModel::class.java)
        viewModel.signUpState.observe(viewLifecycleOwner) {
            // An empty message keeps the layout's own title text.
            if (it is SignUpState.Disabled && it.message.isNotEmpty()) {
                binding.title.text = it.message
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
