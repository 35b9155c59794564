/*
 * Upload status is either uploading with its data and progress, or idle; the uploading case prints
 * itself as Active.
 */
package app.upload.status

import cubes.youbox.ui.main.upload_video.upload_service.UploadData

sealed class UploadStatus {
    data class Uploading(val uploadData: UploadData, val progress: Int): UploadStatus() {
        override fun toString(): String = "Active(uploadData=$uploadData, progress=$progress)"
    }
    object Idle: UploadStatus()
}
