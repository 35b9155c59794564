/*
 * A dialog fragment that inflates its layout through data binding and shows the seek bar's current
 * position in a label as the bar moves. The action button passes that position to an OnTipListener
 * and then closes the dialog. The icon closes it without reporting anything.
 */
package cubes.youbox.ui.video.tip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.PlayerControlsBinding
import cubes.youbox.R

/**
 * Picks a tip amount on the seek bar (0 to 100 credits) and hands it to the listener.
 */
class TipDialog : DialogFragment() {

    lateinit var binding: PlayerControlsBinding

    lateinit var listener: OnTipListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the app's dialog style; setStyle has to run before the dialog is built, which is
        // why it is called from onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_tip, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.iconView.setOnClickListener { dismiss() }
        binding.seekBar.max = 100
        // Fills the label with the starting position so it shows a value before the first drag.
        binding.labelText.text = binding.seekBar.progress.toString()
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.labelText.text = progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // The listener must be set before a tap, or the lateinit access throws.
        binding.actionButton.setOnClickListener {
            listener.onTip(binding.seekBar.progress)
            dismiss()
        }
    }

    /**
     * Receives the chosen amount, an integer from 0 to the seek bar's max of 100.
     */
    interface OnTipListener {
        fun onTip(amount: Int)
    }

}
