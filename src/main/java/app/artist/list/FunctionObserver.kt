/*
 * Adapts a plain lambda into a LiveData Observer, passing each value through.
 */
package app.artist.list

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T> {
    override fun onChanged(t: T?) {
        function.invoke(t)
    }
}
