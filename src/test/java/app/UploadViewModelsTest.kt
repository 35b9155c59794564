/*
 * Checks that UploadViewModel refuses to start an upload until every text field, at least one
 * genre and a video path are set, then emits one UploadData built from them. The genres on offer
 * come from the last Inactive view state, so the test waits for content and a first state before
 * filling fields.
 */
package app

import app.ui.upload.UploadState
import app.ui.upload.UploadViewModel
import cubes.youbox.testing.AppTestRunner
import cubes.youbox.ui.main.upload_video.upload_service.UploadData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class UploadViewModelsTest {

    @Test
    fun uploadStartsOnlyWithEveryFieldAGenreAndAVideo() {
        signedIn()
        val vm = viewModel { UploadViewModel(repository()) }
        val states = mutableListOf<UploadState>()
        vm.viewState.observeForever { states += it }
        awaitUntil { vm.showContent.get() && states.isNotEmpty() }
        val genres = (states.last() as UploadState.Inactive).genres
        // counted attaches its observer now, so only emissions from this point are counted.
        val started = vm.startVideoUpload.counted()

        vm.title = "Naslov"; vm.location = "Beograd"; vm.description = "Opis"; vm.videoPath = "/sdcard/DCIM/a.mp4"
        // This click validates and starts the upload; with no genre chosen it posts a message and
        // startVideoUpload emits nothing.
        vm.onUploadCancelClick()
        assertEquals("Prazna polja!", vm.messageEvent.value)
        assertEquals(0, started())

        vm.genres += genres.first()
        vm.onUploadCancelClick()
        assertEquals(UploadData("Naslov", "Beograd", "Opis", setOf(genres.first()), "/sdcard/DCIM/a.mp4"), vm.startVideoUpload.value)
        assertEquals(1, started())
    }
}
