/*
 * Upload screen state: an active upload with its progress, or inactive with the available genres.
 */
package app.ui.upload

import cubes.youbox.data.response.Genre
import cubes.youbox.ui.main.upload_video.upload_service.UploadData

sealed class UploadState {
    data class Active(val data: UploadData, val progress: Int): UploadState()
    data class Inactive(val genres: List<Genre>): UploadState()
}
