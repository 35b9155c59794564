package cubes.youbox.ui.slide_menu.my_account.edit_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.TwoButtonsBinding
import cubes.youbox.R

/**
 * Asks where the new profile image comes from (dialog_upload_image_from): the camera is the
 * binding's primary button, the gallery its secondary one. The listener must be set before a tap.
 */
class UploadImageFromDialog : DialogFragment() {

    lateinit var listener: UploadImageFromDialogListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<TwoButtonsBinding>(inflater, R.layout.dialog_upload_image_from, container, false)
        binding.primaryButton.setOnClickListener {
            listener.onCameraClick()
            dismiss()
        }
        binding.secondaryButton.setOnClickListener {
            listener.onGalleryClick()
            dismiss()
        }
        return binding.root
    }
}
