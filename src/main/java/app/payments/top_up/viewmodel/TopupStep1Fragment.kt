/*
 * Shows the first top-up screen: it binds its layout to a TopUpViewModel held by the host
 * activity, lets the close icon end the flow and focuses the amount field.
 */
package app.payments.top_up.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.ViewModelFactory
import app.databinding.TopUpStepOneBinding
import cubes.youbox.YouBoxApplication

class TopupStep1Fragment : Fragment() {

    lateinit var binding: TopUpStepOneBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val dataRepository = (activity?.application as YouBoxApplication).dataRepository

        // The view model is scoped to the activity rather than the fragment, so the second step
        // gets the same TopUpViewModel instance. The factory lambda runs only when no instance
        // exists yet.
        val viewModel = ViewModelProvider(
            requireActivity(),
            ViewModelFactory { TopUpViewModel(dataRepository) }
        ).get(TopUpViewModel::class.java)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.iconImage.setOnClickListener {
            requireActivity().finish()
        }
        // Puts the cursor in the amount field as soon as the screen is set up.
        binding.amountInput.requestFocus()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TopUpStepOneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
