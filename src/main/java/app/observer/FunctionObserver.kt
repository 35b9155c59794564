/*
 * Wraps a function as a LiveData Observer, calling it on each change.
 */
package app.observer

import androidx.lifecycle.Observer

class FunctionObserver(val function: (Any) -> Any): Observer<Any> {

    override fun onChanged(data: Any) {
        function(data)
    }
}
