/*
 * A LiveData for one-shot events: each setValue raises a pending flag, and the wrapping observer
 * forwards a change only while it can clear that flag. A value is delivered once, and an observer
 * that re-subscribes later does not get the old value again.
 */
package app.base

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleEventLiveData<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    fun call() {
        // Sends null as an event that carries no payload.
        setValue(null)
    }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        if (hasActiveObservers()) {
            // The first wrapper to clear the flag consumes the event, so any other observers are
            // skipped.
            System.out.println("Multiple observers registered but only one will be notified of changes.")
        }

        // Forward only the first change after each setValue
        super.observe(owner, object : Observer<T> {

            override fun onChanged(t: T?) {
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t)
                }
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
