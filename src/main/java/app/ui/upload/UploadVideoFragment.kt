/*
 * Screen for choosing a video and filling in its upload details. The user picks a video from the
 * camera or the gallery, and storage permission is requested first for the gallery. The file path
 * from the result is stored on UploadViewModel and its file name is shown. Genre chips write their
 * checked state into the view model's genres set through GenreCheckListener. The fragment observes
 * the view model: message events go to showMessage, an upload request starts
 * UploadVideoIntentService, and viewState either resets the form with selectable genres or fills
 * it read-only with the running upload's data.
 */
package app.ui.upload

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.ViewModelFactory
import app.databinding.UploadVideoFragmentBinding
import app.databinding.GenreChipBinding
import app.base.log
import app.base.showMessage
import cubes.youbox.R
import cubes.youbox.YouBoxApplication
import cubes.youbox.data.response.Genre
import cubes.youbox.ui.main.upload_video.UploadFromDialog
import cubes.youbox.ui.main.upload_video.upload_service.UploadVideoIntentService

class UploadVideoFragment : Fragment() {

    /**
     * Set in onCreateView, before onActivityCreated and the result callbacks read it.
     */
    private lateinit var binding: UploadVideoFragmentBinding
    /**
     * Created in onActivityCreated; clearForm and GenreCheckListener read it, and both run only
     * from the viewState observer or later user input.
     */
    private lateinit var viewModel: UploadViewModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = UploadVideoFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Opens the gallery at once when read access is already granted. Otherwise it asks for access,
     * and onRequestPermissionsResult opens the gallery once access is granted with the same
     * request code 111.
     */
    private fun ensureStoragePermission() {
        val permissionCheck = ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE)

        if (permissionCheck != PackageManager.PERMISSION_GRANTED)
            requestPermissions(arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE), 111)
        else
            openGallery()
    }

    private fun clearForm() {
        binding.linkInput.setText("")
        binding.descriptionInput.setText("")
        binding.titleInput.setText("")
        // videoName is looked up by id on the root view rather than through a binding field.
        binding.root.findViewById<TextView>(R.id.videoName)!!.setText("")
        binding.tagsGroup.clearCheck()
        // Empties the selection directly rather than relying on chip callbacks, so genres from a
        // previous upload do not carry into the next one.
        viewModel.genres.clear()
    }

    /**
     * Rebuilds the chip group from scratch, one chip per genre. Inactive state passes only the
     * list, giving unchecked, selectable chips. Active state passes checked = true and checkable =
     * false to show the running upload's genres read-only.
     */
    private fun showGenres(genres: List<Genre>, checked: Boolean = false, checkable: Boolean = true) {
        binding.tagsGroup.removeAllViews()

        for (genre in genres) {
            val chip = GenreChipBinding.inflate(LayoutInflater.from(requireContext())).genreChip
            chip.typeface = ResourcesCompat.getFont(requireContext(), R.font.sf_regular)
            chip.text = genre.genre_name
            // The listener is attached before isChecked is set, so when checked is true each genre
            // is also added to viewModel.genres.
            chip.setOnCheckedChangeListener(
                    GenreCheckListener(
                            genre,
                            this,
                            checked,
                            checkable
                    )
            )
            chip.isChecked = checked
            chip.isCheckable = checkable
            binding.tagsGroup.addView(chip)
        }
    }

    // Keeps the view model's selected genres in sync with the chip state
    class GenreCheckListener(
            private val genre: Genre,
            private val fragment: UploadVideoFragment,
            checked: Boolean,
            checkable: Boolean
    ) : CompoundButton.OnCheckedChangeListener {
        /**
         * Adding to a set keeps one entry per Genre even if the same chip is checked again.
         */
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            if (isChecked)
                fragment.viewModel.genres.add(genre)
            else
                fragment.viewModel.genres.remove(genre)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // ViewModelProvider calls this factory only when no UploadViewModel exists yet for this
        // fragment, so the instance and its form fields survive configuration changes.
        val factory = ViewModelFactory {
            val application = requireActivity().application as YouBoxApplication
            UploadViewModel(application.dataRepository)
        }
        viewModel = ViewModelProvider(this, factory).get(UploadViewModel::class.java)
        binding.viewModel = viewModel

        // Observers use viewLifecycleOwner so they detach when the view is destroyed and are not
        // doubled when it is recreated.
        viewModel.messageEvent.observe(viewLifecycleOwner, Observer {
            requireContext().showMessage(it)
        })

        // The binding wires uploadButton to onUploadCancelClick; cancelButton is the choose-video
        // button, disabled while an upload runs.
        binding.cancelButton.setOnClickListener {
            val optionDialog = UploadFromDialog()
            optionDialog.listener = object : UploadFromDialog.Listener {
                override fun onCameraClick() {
                    openCamera()
                }

                override fun onGalleryClick() {
                    ensureStoragePermission()
                }
            }
            optionDialog.show(requireFragmentManager(), "upload")
        }

        viewModel.startVideoUpload.observe(viewLifecycleOwner, Observer {
            // Starts the upload service with the UploadData the view model assembled in
            // onUploadCancelClick.
            UploadVideoIntentService.startUpload(requireContext().applicationContext, it)
        })

        viewModel.viewState.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is UploadState.Inactive -> {
                    // Inactive clears the form first, then rebuilds selectable chips from the
                    // loaded genre options.
                    clearForm()
                    showGenres(state.genres)
                }
                is UploadState.Active -> {
                    binding.titleInput.setText(state.data.title)
                    binding.linkInput.setText(state.data.location)
                    binding.descriptionInput.setText(state.data.description)
                    // Shows only the file name: a path such as /storage/videos/clip.mp4 becomes
                    // clip.mp4.
                    binding.root.findViewById<TextView>(R.id.videoName)!!.setText(state.data.videoPath.substringAfterLast("/"))

                    // genres is a set; toList gives showGenres its list, with each chip checked
                    // and locked.
                    showGenres(state.data.genres.toList(), checked = true, checkable = false)
                }
            }
        })
    }

    /**
     * Resolves a content URI to a file path by reading MediaStore's DATA column from the first
     * row. Returns null when the query yields no cursor or no rows. getColumnIndexOrThrow throws
     * IllegalArgumentException if the column is absent.
     */
    private fun getPathFromUri(uri: Uri): String? {
        val proj = arrayOf(MediaStore.Video.Media.DATA)
        var path: String? = null
        val cursor = requireActivity().contentResolver.query(uri, proj, null, null, null)
        if (cursor != null) {
            cursor.run {
                try {
                    if (moveToFirst()) {
                        path = getString(getColumnIndexOrThrow(MediaStore.Video.Media.DATA))
                    }
                } finally {
                    // Closing in finally releases the cursor even when reading the column throws.
                    close()
                }
            }

        }
        return path
    }

    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "video/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("video", "video/mp4"))
        startActivityForResult(intent, 111)
    }

    private fun openCamera() {
        val cameraIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        // Gallery and camera share request code 111, so onActivityResult handles both results the
        // same way.
        startActivityForResult(cameraIntent, 111)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == 111) {

            data!!.apply {
                // A missing URI falls back to Uri.EMPTY and an unresolved path to an empty string.
                // An empty videoPath then fails the empty-field check in onUploadCancelClick
                // instead of starting an upload.
                val uri = this.data ?: Uri.EMPTY
                val path = getPathFromUri(uri) ?: ""
                log("videoPath: $path")
                viewModel.videoPath = path
                binding.root.findViewById<TextView>(R.id.videoName)!!.setText(path.substringAfterLast("/"))
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only a granted first result opens the gallery; a denial does nothing further.
        if (requestCode == 111 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openGallery()
        }
    }
}
