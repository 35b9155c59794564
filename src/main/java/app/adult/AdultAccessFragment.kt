/*
 * Shows the birthday-entry screen for the adult check, with a label that is either text passed in
 * by the caller or a default string resource with clickable links. The date fields are bound to an
 * AdultDateViewModel scoped to the host activity, so every fragment in that activity shares one
 * instance and its confirm and deny events. newInstance stores the optional text in the arguments
 * bundle, and onViewCreated reads it back.
 */
package app.adult

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.ViewModelFactory
import app.databinding.AdultContentBirthdayBinding
import cubes.youbox.R

class AdultAccessFragment : Fragment() {

    private lateinit var binding: AdultContentBirthdayBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        binding = AdultContentBirthdayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Focus moves to the day field each time the screen starts, so typing begins with the
        // first date part.
        binding.dayField.requestFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adultAccessText = arguments?.getString(ARG_ADULT_ACCESS_TEXT)
        if (adultAccessText.isNullOrEmpty()) {
            binding.labelView.setText(R.string.adult_content_birthday_message)
            // Link handling is set only for the default resource message; custom caller text is
            // shown as plain text.
            binding.labelView.movementMethod = LinkMovementMethod.getInstance()
        } else {
            binding.labelView.text = adultAccessText
        }

        // Using requireActivity() as the owner keeps the same view model across fragment
        // recreation and shares it with the activity's other observers.
        val viewModel = ViewModelProvider(requireActivity(), ViewModelFactory { AdultDateViewModel() })[AdultDateViewModel::class.java]
        binding.setViewModel(viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        private const val ARG_ADULT_ACCESS_TEXT = "adult_access_text"

        /**
         * A null or empty text makes the fragment fall back to the default message.
         */
        fun newInstance(adultAccessText: String?): AdultAccessFragment {
            val args = Bundle()
            args.putString(ARG_ADULT_ACCESS_TEXT, adultAccessText)
            val fragment = AdultAccessFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
