/*
 * Adapts a lambda to a LiveData Observer, passing each value through untyped.
 */
package app.player2

import androidx.lifecycle.Observer

class LambdaObserver(private val callback: (Any?) -> Unit) : Observer<Any> {

    override fun onChanged(param: Any?) {
        callback.invoke(param)
    }
}
