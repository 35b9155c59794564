/*
 * Full-screen dialog that asks whether to take the upload from the gallery or the camera. Each
 * button reports the choice to the listener and then dismisses the dialog. The listener is
 * lateinit and must be set before either button is tapped.
 */
package cubes.youbox.ui.main.upload_video

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.DialogUploadFromBinding
import cubes.youbox.R

class UploadFromDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogUploadFromBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog's window exists, so the dialog fills the screen and
        // shows no window background color.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is called before dismissing, so the choice reaches it even though the
        // dialog closes right after.
        binding.galleryButton.setOnClickListener {
            listener.onGalleryClick()
            dialog?.dismiss()
        }
        binding.cameraButton.setOnClickListener {
            listener.onCameraClick()
            dialog?.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    lateinit var binding: DialogUploadFromBinding

    lateinit var listener: Listener

    interface Listener {
        fun onCameraClick()
        fun onGalleryClick()
    }
}
