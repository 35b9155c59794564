package app.favorites

import androidx.lifecycle.Observer

/**
 * Adapts a Kotlin function to a LiveData [Observer].
 */
class LambdaObserver<T>(val callback: (T) -> Unit) : Observer<T> {
    /**
     * Each emitted value is passed to callback unchanged, including null when T allows it.
     */
    override fun onChanged(t: T) {
        callback(t)
    }
}
