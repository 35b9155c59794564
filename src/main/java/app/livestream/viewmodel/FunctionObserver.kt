/*
 * Adapts a lambda to a LiveData Observer, passing on each changed value.
 */
package app.livestream.viewmodel

import androidx.lifecycle.Observer

class FunctionObserver(private val callback: (Any?) -> Any) : Observer<Any?>
{
    override fun onChanged(value: Any?)
    {
        callback(value)
    }
}
