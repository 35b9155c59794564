/*
 * Factory that ignores the requested class and returns whatever the lambda creates; because the
 * cast is unchecked, a mismatch surfaces only where the result is used.
 */
package app.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory<T>(private val creator: () -> T) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = creator() as VM

}
