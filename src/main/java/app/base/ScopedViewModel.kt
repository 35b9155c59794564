/*
 * Base view model that is also a coroutine scope. Work launched in it runs on the main dispatcher
 * under one shared Job, and all of it is cancelled when the view model is cleared. Subclasses post
 * one-time messages to _messageEvent, and observers read messageEvent.
 */
package app.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

typealias BaseViewModel = ScopedViewModel

open class ScopedViewModel : ViewModel(), CoroutineScope {

    private val job = Job()

    /**
     * Each read builds a new context, but it always wraps the same job, so cancelling the job
     * reaches every coroutine.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    val _messageEvent = SingleEventLiveData<String>()
    val messageEvent: LiveData<String> = _messageEvent

    override fun onCleared() {
        super.onCleared()
        // Cancelling here stops coroutines still running after the owner is gone.
        coroutineContext.cancel()
    }

}
