/*
 * Set as the upload dialog's listener; the edit screen answers each choice by opening the camera
 * or the gallery.
 */
package cubes.youbox.ui.slide_menu.my_account.edit_profile

interface UploadImageFromDialogListener {
    fun onCameraClick()
    fun onGalleryClick()
}
