/*
 * Exposes the current user and a loading flag for the profile screen. Construction starts a first
 * load and subscribes to repository profile changes, and both write the same user LiveData.
 */
package app.profile

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ScopedViewModel
import cubes.youbox.data.model.Result
import cubes.youbox.data.model.User
import cubes.youbox.data.source.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileViewModel(val dataRepository: DataRepository) :
        ScopedViewModel() {

    private val mutableUser = MutableLiveData<User>()
    val user: LiveData<User>
        get() = mutableUser

    val loading = ObservableBoolean()

    init {
        load()
        dataRepository.setOnProfileChangedListener {
            mutableUser.value = it
        }
    }

    fun load() {
        launch {
            loading.set(true)
            // The repository call runs on the IO dispatcher. The result returns to the launching
            // coroutine's context before any LiveData is written.
            val result = withContext(Dispatchers.IO) {
                dataRepository.loadUser()
            }
            // A failure is printed and its message published as an event. The loading flag clears
            // after either outcome.
            if (result is Result.Success) {
                mutableUser.value = result.data
            } else if (result is Result.Error) {
                result.exception.printStackTrace()
                _messageEvent.value = result.exception.message
            }
            loading.set(false)
        }
    }
}
