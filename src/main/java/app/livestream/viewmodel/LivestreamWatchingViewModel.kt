/*
 * Reports the watching status of one livestream id to the repository, sending Start as soon as the
 * view model is created. Each send is launched in GlobalScope, so it is not cancelled when the
 * view model's own scope ends. The outcome is only logged and never reaches the UI.
 */
package app.livestream.viewmodel

import app.base.ScopedViewModel
import app.base.log
import cubes.youbox.data.model.Result
import cubes.youbox.data.model.WatchingStatus
import cubes.youbox.data.source.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LivestreamWatchingViewModel(
        private val repository: DataRepository,
        val id: Int)
    : ScopedViewModel()
{
    init
    {
        sendWatchingStatus(WatchingStatus.Start)
    }

    fun sendWatchingStatus(status: WatchingStatus)
    {
        log("sendWatchingStatus, livestream: $id, ${status.api_name}")
        GlobalScope.launch {
            val res = withContext(Dispatchers.IO) {
                // The content type is fixed to livestream, and id picks which one.
                repository.sendWatchingStatus("livestream", id, status)
            }
            if (res is Result.Success) {
                log("Watching status change successfully!")
            } else if (res is Result.Error) {
                log("Watching status change failed!")
                res.exception.printStackTrace()
            }
        }
    }

}
