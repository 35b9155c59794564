/*
 * Holds the transaction list and the current user for a payments screen as LiveData, plus loading
 * and error flags for data binding. Construction reads the user at once and starts the first
 * transaction load. reload repeats the load and fetches the user again in the background.
 */
package app.payments.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ScopedViewModel
import cubes.youbox.data.model.Result
import cubes.youbox.data.model.User
import cubes.youbox.data.response.Transaction
import cubes.youbox.data.source.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TransactionViewModel(val dataRepository: DataRepository) : ScopedViewModel() {

    val loading = ObservableBoolean()
    val errorLoading = ObservableBoolean()

    private val mutableTransactions = MutableLiveData<List<Transaction>>()
    val data: LiveData<List<Transaction>> = mutableTransactions

    private val mutableUser = MutableLiveData<User>()
    val user: LiveData<User>
        get() = mutableUser

    init {
        fetchUser()

        load()
    }

    /**
     * Runs synchronously on the calling thread. Because init calls it, an Error result makes
     * constructing the view model throw.
     */
    fun fetchUser() {

        val user = this.dataRepository.getUser()

        if (user is Result.Success) {
            this.mutableUser.value = user.data

        } else if (user is Result.Error) {
            throw IllegalStateException("User error! " + user.exception.message);
        }

    }

    fun refreshUser() {
        launch {
            // The repository call runs on the IO dispatcher, and the LiveData is set after control
            // returns to the coroutine's own context.
            val result = withContext(Dispatchers.IO) {
                this@TransactionViewModel.dataRepository.loadUser()
            }

            if (result is Result.Success) {
                this@TransactionViewModel.mutableUser.value = result.data

            } else if (result is Result.Error) {

            }
        }


    }

    /**
     * Clears any earlier error before starting. Once a result arrives, loading is set back to
     * false after either outcome, so a spinner bound to it stops.
     */
    fun load() {
        loading.set(true)
        errorLoading.set(false)

        launch {
            val s = dataRepository.getTransactions()

            if (s is Result.Success) {
                mutableTransactions.value = s.data
                val aa = s.data.toString()
                println(aa)
            } else if (s is Result.Error) {
                errorLoading.set(true)
                _messageEvent.value = s.exception.message
            }

            loading.set(false)
        }
    }


    fun onRefreshClick() {
        load()
    }

    fun reload() {
        load()
        refreshUser()
    }

}
