package app.videos

import androidx.lifecycle.Observer

// Observer that forwards each change to a lambda
class FunctionObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
    /**
     * Null values reach the callback unchanged.
     */
    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }
}
