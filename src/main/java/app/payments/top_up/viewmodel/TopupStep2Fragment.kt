/*
 * Shows the second top-up screen, bound to the same activity-scoped TopUpViewModel as the first
 * step. Its image goes back, its title closes the flow and its subtitle has links that can be
 * tapped. onCreateView builds the binding that onViewCreated and onActivityCreated then use, so
 * both depend on that call having run first.
 */
package app.payments.top_up.viewmodel

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.ViewModelFactory
import app.databinding.TopUpStep2Binding
import cubes.youbox.YouBoxApplication

class TopupStep2Fragment : Fragment() {

    lateinit var binding: TopUpStep2Binding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        val dataRepository = (activity?.application as YouBoxApplication).dataRepository

        val viewModel = ViewModelProvider(
            requireActivity(),
            ViewModelFactory { TopUpViewModel(dataRepository) }
        ).get(TopUpViewModel::class.java)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Passes the tap to the activity's back handling instead of finishing the activity, unlike
        // the title below.
        binding.image.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.titleText.setOnClickListener {
            requireActivity().finish()
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TopUpStep2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val textView: TextView = binding.subtitleText
        // Without this movement method, link spans in the subtitle text are drawn but do not
        // respond to taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
