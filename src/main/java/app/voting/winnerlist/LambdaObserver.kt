/*
 * Wraps a lambda as a LiveData Observer, passing each value straight through.
 */
package app.voting.winnerlist

import androidx.lifecycle.Observer

class LambdaObserver(private val callback: (t: Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        callback(t)
    }
}
