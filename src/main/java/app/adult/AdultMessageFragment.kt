/*
 * Shows the message screen for the adult check. Its back button closes the host activity with
 * RESULT_CANCELED, so the screen that started that activity sees the check as not passed.
 */
package app.adult

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.AdultContentMessageBinding

class AdultMessageFragment : Fragment() {

    private lateinit var binding: AdultContentMessageBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = AdultContentMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.setOnClickListener {
            // The result is set before finish() so that it is delivered to the calling activity.
            requireActivity().setResult(Activity.RESULT_CANCELED)
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
