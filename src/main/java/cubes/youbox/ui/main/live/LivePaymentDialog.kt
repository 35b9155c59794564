/*
 * Full-screen confirmation dialog for paying for a live item. newInstance stores the id in the
 * arguments, onCreate reads it back, and the pay button passes it to the listener before
 * dismissing. The listener is lateinit, so it must be assigned before the user taps pay or that
 * tap throws.
 */
package cubes.youbox.ui.main.live

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.LivePaymentDialogBinding
import cubes.youbox.R

class LivePaymentDialog : DialogFragment() {

    private var liveId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires the "id" entry that newInstance puts in the arguments; a fragment built without
        // arguments throws here, and a bundle missing the key yields 0.
        liveId = arguments!!.getInt("id")
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LivePaymentDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window exists by then; matching the parent in both
        // directions overrides the style's default dialog size, and the transparent drawable
        // removes the window's own background color.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.payButton.setOnClickListener {
            listener.onBuyClick(liveId)
            dialog?.dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dialog?.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    lateinit var binding: LivePaymentDialogBinding

    lateinit var listener: BuyTicketListener

    interface BuyTicketListener {
        fun onBuyClick(liveId: Int)
    }

    companion object {

        fun newInstance(id: Int): LivePaymentDialog {
            val fragment = LivePaymentDialog()
            val args = Bundle()
            args.putInt("id", id)
            fragment.arguments = args
            return fragment
        }
    }


}
