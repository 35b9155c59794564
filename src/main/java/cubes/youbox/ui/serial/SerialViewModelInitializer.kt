/*
 * Function object that ViewModelFactory invokes to build a SerialViewModel; it throws if the id is
 * null.
 */
package cubes.youbox.ui.serial

import ui.serial.SerialViewModel
import cubes.youbox.data.source.DataRepository

class SerialViewModelInitializer(private val repository: DataRepository, private val id: String?) :
    () -> SerialViewModel {
    override fun invoke(): SerialViewModel {
        return SerialViewModel(repository, id!!)
    }
}
