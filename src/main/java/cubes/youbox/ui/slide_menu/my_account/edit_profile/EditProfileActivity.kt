/*
 * Lets the user edit their profile and pick a new avatar from the gallery or the camera. The view
 * model holds the form and receives the chosen file path in newImage; its message event shows text
 * and its profile-changed event closes the screen. Picking runs in three steps: the dialog choice
 * checks a permission, the permission result opens the source, and onActivityResult reads the
 * image back. Request code 111 marks the gallery and 222 the camera in every step. For camera
 * shots, the target file's path and URI are kept in fields that are saved across recreation.
 */
package cubes.youbox.ui.slide_menu.my_account.edit_profile

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.ViewModelProvider
import app.base.ViewModelFactory
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsHub
import app.databinding.ProfileEditBinding
import app.base.log
import app.base.showMessage
import app.profile2.ProfileViewModel as EditProfileViewModel
import cubes.youbox.R
import cubes.youbox.YouBoxApplication
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class EditProfileActivity : AppCompatActivity() {

    lateinit var binding: ProfileEditBinding
    lateinit var viewModel: EditProfileViewModel

    /**
     * Set only by openCamera or by restored state; reading it before then throws, which is why
     * onSaveInstanceState checks isInitialized.
     */
    lateinit var cameraPhotoUri: Uri
    /**
     * Absolute path of the file the camera writes to, set by createImageFile; it stays empty until
     * a capture has been prepared.
     */
    var cameraPhotoPath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restoring both values lets a camera result be handled even if the activity was recreated
        // while the camera app was in front.
        savedInstanceState?.getString("camera_photo_path")?.let { cameraPhotoPath = it }
        savedInstanceState?.getParcelable<Uri>("camera_photo_uri")?.let { cameraPhotoUri = it }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile)

        AnalyticsHub.getInstance().logEvent(AnalyticsEvent.EDIT_PROFILE_SCREEN)
        AnalyticsHub.getInstance().logEvent(AnalyticsEvent.EVENT_EDIT_PROFILE_PAGE)

        val toolbarBinding = binding.toolbar
        toolbarBinding.image.setOnClickListener { onBackPressed() }
        toolbarBinding.icon.visibility = View.INVISIBLE
        toolbarBinding.icon.isEnabled = false
        toolbarBinding.caption.text = getString(R.string.edit_profile)

        val viewModelFactory = ViewModelFactory {
            EditProfileViewModel(
                resources, (application as YouBoxApplication).dataRepository
            )
        }
        viewModel = ViewModelProvider(this, viewModelFactory).get(EditProfileViewModel::class.java)
        binding.viewModel = viewModel

        viewModel.messageEvent.observe(this, {
            showMessage(this, it)
        })
        // Once the view model reports a saved profile, the screen closes and returns to the
        // caller.
        viewModel.profileChangedEvent.observe(this, {
            finish()
        })

        // Tapping the avatar logs an analytics event and asks for the image's source; each source
        // opens once its permission is granted (onRequestPermissionsResult, same codes).
        binding.avatarImage.setOnClickListener {
            UploadClickListener.onClick(it)
            val dialog = UploadImageFromDialog()
            dialog.listener = object : UploadImageFromDialogListener {
                override fun onCameraClick() = openWhenGranted(android.Manifest.permission.CAMERA, 222, ::openCamera)

                override fun onGalleryClick() = openWhenGranted(android.Manifest.permission.READ_EXTERNAL_STORAGE, 111, ::openGallery)
            }
            dialog.show(supportFragmentManager, "upload_image")
        }
    }

    /**
     * requestCode must match a branch in onRequestPermissionsResult, which calls the same opener
     * after a grant; if permission is refused, nothing opens.
     */
    private fun openWhenGranted(permission: String, requestCode: Int, open: () -> Unit) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED)
            open()
        else
            ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("camera_photo_path", cameraPhotoPath)
        if (::cameraPhotoUri.isInitialized) outState.putParcelable("camera_photo_uri", cameraPhotoUri)
    }

    object UploadClickListener : View.OnClickListener {

        override fun onClick(v: View){
            AnalyticsHub.getInstance().logEvent(AnalyticsEvent.EVENT_USER_IMAGE_UPLOAD)
        }
    }

    // Handle Image Picker and Camera results
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or failed pick returns another result code and leaves both the current
        // avatar and newImage unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if(requestCode == 111) { // 111 is selected image from Storage code
                // A result with no URI falls back to Uri.EMPTY, and an unresolved path becomes an
                // empty string, which is the value the view model then receives.
                val imageUri = data!!.data ?: Uri.EMPTY
                val imagePath = getRealPathFromUri(imageUri) ?: ""
                log("imagePath: $imagePath")
                viewModel.newImage = imagePath
                binding.avatarImage.setImageURI(imageUri)
            }
            if (requestCode == 222) { // 222 is code of an taken photo
                cameraPhotoUri // fails when no camera capture was started
                val imagePath = cameraPhotoPath
                log("cameraPhotoPath: $imagePath")
                viewModel.newImage = imagePath
                log("newImagePath: " + viewModel.newImage)

                // Rewrites the photo file with its EXIF rotation applied
                val rotatedBitmap = loadRotatedBitmap(imagePath)
                val outStream = BufferedOutputStream(FileOutputStream(File(cameraPhotoPath)))
                // Quality 100 is the highest JPEG setting; the file at cameraPhotoPath is
                // overwritten in place, so newImage still points to it.
                rotatedBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
                outStream.close()
                binding.avatarImage.setImageBitmap(rotatedBitmap)
            }
        }

    }

    // Decodes the image and rotates it according to its EXIF orientation
    fun loadRotatedBitmap(imagePath: String): Bitmap? {

        var source = BitmapFactory.decodeFile(imagePath)

        val imageExifInterface = ExifInterface(imagePath)
        val orientation = imageExifInterface.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_UNDEFINED
        )
        // Other EXIF values, including normal, undefined and the flip orientations, match no
        // branch and return the decoded bitmap unrotated.
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> {
                source = rotateBitmap(source, 90f)
            }
            ExifInterface.ORIENTATION_ROTATE_180 -> {
                source = rotateBitmap(source, 180f)
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> {
                source = rotateBitmap(source, 270f)
            }
        }
        return source
    }

    /**
     * Builds a new bitmap from the whole source with the rotation applied; at 90 or 270 degrees
     * width and height swap, so a 4000 by 3000 photo becomes 3000 by 4000.
     */
    fun rotateBitmap(source: Bitmap, angle: Float): Bitmap? {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(
            source,
            0,
            0,
            source.width,
            source.height,
            matrix,
            true
        )
    }

    /**
     * Queries the content resolver for the file-path column of the picked URI and returns null
     * when there is no cursor, no row or no such column; the cursor is closed before returning.
     */
    fun getRealPathFromUri(contentUri: Uri): String? {
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val cursor: Cursor = contentResolver.query(contentUri, proj, null, null, null) ?: return null
        var imgPath: String? = null
        if (cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            if (columnIndex >= 0) imgPath = cursor.getString(columnIndex)
        }
        cursor.close()
        return imgPath
    }

    fun openGallery() {
        val pickPhoto = Intent(Intent.ACTION_PICK)
        pickPhoto.type = "image/*"
        val mimeTypes = arrayOf("image/jpeg", "image/png")
        pickPhoto.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        startActivityForResult(
            pickPhoto,
            111
        )
    }

    // Handle Camera Flow
    fun openCamera() {
        val takePicture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // Create the File where the photo should go
        var photoFile: File? = null
        // If file creation throws, a message is shown and no camera intent is started, so no
        // result with code 222 follows.
        try {
            photoFile = createImageFile()
        } catch (ex: IOException) {
            // Error occurred while creating the File
            showMessage(this, "Nije moguće napraviti fajl za fotografiju.")
        }
        // Continue only if the File was successfully created
        if (photoFile != null) {
            // A FileProvider content URI under this authority lets the camera app write the
            // full-size photo into the file; the URI is also stored so it can be saved across
            // recreation.
            val photoURI = FileProvider.getUriForFile(this,
                "cubes.youbox.fileprovider",
                photoFile)
            cameraPhotoUri = photoURI
            takePicture.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            startActivityForResult(takePicture, 222)
        }
    }

    fun createImageFile(): File {
        // createTempFile inserts a generated number between prefix and suffix, so two files made
        // in the same second still get distinct names.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        val image = File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        )

        // Recording the path here is a side effect openCamera relies on; onActivityResult later
        // reads the photo from it.
        cameraPhotoPath = image.absolutePath
        return image
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Each code reopens the source that asked for the permission; the gallery branch checks
        // only the first result, while the camera branch needs every result granted.
        when (requestCode) {
            111 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openGallery()
                }
            }
            222 -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    openCamera()
                }
            }

            else -> {
                // Ignore all other requests.
            }
        }
    }
}
