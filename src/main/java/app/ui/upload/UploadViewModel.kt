/*
 * Holds the upload form's fields and drives the upload screen's state. Construction loads genres
 * from DataRepository. On success it starts collecting UploadVideoIntentService's state flow,
 * which turns Uploading and Idle statuses into progress text, the processing flag and Active or
 * Inactive view states. The single upload button either cancels a running upload, rejects an
 * incomplete form with a message, or emits UploadData for the fragment to start the service.
 */
package app.ui.upload

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.base.SingleEventLiveData
import app.base.log
import app.upload.status.UploadStatus
import cubes.youbox.data.model.Result
import cubes.youbox.data.response.Genre
import cubes.youbox.data.source.DataRepository
import cubes.youbox.ui.main.upload_video.upload_service.UploadData
import cubes.youbox.ui.main.upload_video.upload_service.UploadVideoIntentService
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class UploadViewModel(
    private val dataRepository: DataRepository
) : BaseViewModel() {

    /**
     * Set only on a successful genre load. The Idle branch reads it, so collection begins only
     * after it is assigned.
     */
    private lateinit var genreOptions: List<Genre>

    var title: String = ""
    var location: String = ""
    var description: String = ""
    val genres: MutableSet<Genre> = mutableSetOf()
    var videoPath: String = ""

    /**
     * True while genres load and while an upload runs. onUploadCancelClick reads it to choose
     * between cancelling and starting.
     */
    val processing = ObservableBoolean()

    val startVideoUpload: LiveData<UploadData>
        get() = _startVideoUpload

    val errorLoading = ObservableBoolean()
    val showContent = ObservableBoolean()

    val uploadProgress = ObservableField<String>()

    private val _startVideoUpload = SingleEventLiveData<UploadData>()
    private val _viewState = SingleEventLiveData<UploadState>()

    init {
        uploadProgress.set("")
        loadGenres()
    }

    val viewState: LiveData<UploadState>
        get() = _viewState

    fun loadGenres() {
        showContent.set(false)
        processing.set(true)
        errorLoading.set(false)

        // launch and launchIn(this) both run in this view model's own coroutine scope.
        launch {
            val result = dataRepository.getGenres()

            if (result is Result.Success) {
                genreOptions = result.data
                // Collection starts here, after genreOptions is set. Each successful load,
                // including one from onRefreshClick, calls this again.
                observeUploadState()
                showContent.set(true)
            } else if (result is Result.Error) {
                errorLoading.set(true)
                showContent.set(false)
            }

            processing.set(false)
        }
    }

    private fun observeUploadState() {
        UploadVideoIntentService
                .getState()
                .onEach { state ->
                    log("viewModel collect onEach $state")

                    when (state) {
                        is UploadStatus.Uploading -> {
                            processing.set(true)
                            // A progress of 42 shows as "42%".
                            uploadProgress.set("${state.progress}%")
                            _viewState.value = UploadState.Active(state.uploadData, state.progress)
                        }
                        is UploadStatus.Idle -> {
                            processing.set(false)
                            uploadProgress.set("")
                            // Idle resets the screen to an empty form with the loaded genre
                            // options.
                            _viewState.value = UploadState.Inactive(genreOptions)
                        }
                    }
                }
                .launchIn(this)
    }

    fun onRefreshClick() {
        loadGenres()
    }

    fun onUploadCancelClick() {
        log("Upload params: $videoPath, $title, $location, $description, $genres")

        // A running upload turns this button into cancel. Otherwise `or` is the non-short-circuit
        // Boolean infix, so every field is checked and any empty one blocks the upload with a
        // message event.
        if (processing.get()) {
            UploadVideoIntentService.cancel()
        } else if (title.isEmpty()
                or location.isEmpty()
                or description.isEmpty()
                or genres.isEmpty()
                or videoPath.isEmpty()
        ) {
            _messageEvent.value = "Prazna polja!"
        } else {
            // processing is set before the event, so a second tap takes the cancel branch instead
            // of emitting another upload.
            processing.set(true)
            _startVideoUpload.value = UploadData(title, location, description, genres, videoPath)
        }
    }
}
