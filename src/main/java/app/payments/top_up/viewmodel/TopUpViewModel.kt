/*
 * Turns a typed credit into a top-up quote and then a confirmation. onInitTopUpClick sends the
 * parsed credit to the repository, fills pdv and amount from the returned tax and taxed price, and
 * keeps the whole response. onTopUpClick later hands that kept response on as a one-shot event, so
 * it must follow a successful init.
 */
package app.payments.top_up.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ScopedViewModel
import app.base.SingleEventLiveData
import cubes.youbox.data.model.Result
import cubes.youbox.data.response.TopUpResponseData
import cubes.youbox.data.source.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TopUpViewModel (private val repository: DataRepository): ScopedViewModel() {

    val credit = MutableLiveData("")
    private val _pdv = MutableLiveData("")
    val pdv: MutableLiveData<String>
        get() = _pdv
    val amount = MutableLiveData("")

    private val _initTopUpSuccessEvent = SingleEventLiveData<Unit>()
    val onInitTopUpSuccessEvent: LiveData<Unit>
        get() = _initTopUpSuccessEvent

    val loading = MutableLiveData<Boolean>()

    private val _topUpConfirmedEvent = SingleEventLiveData<TopUpResponseData>()
    val onTopUpConfirmedEvent: LiveData<TopUpResponseData>
        get() = _topUpConfirmedEvent

    /**
     * Set only on a successful init. Reading it before then, as onTopUpClick does if it is called
     * first, throws UninitializedPropertyAccessException.
     */
    private lateinit var topUpResponseData: TopUpResponseData

    /**
     * A null, empty or non-digit credit, or one beyond the Int range, does nothing, so no request
     * is sent and loading is never shown.
     */
    fun onInitTopUpClick() {
        val creditStr = credit.value ?: return
        if (TextUtils.isEmpty(creditStr)) return
        val creditInt = creditStr.toIntOrNull() ?: return

        launch {
            loading.value = true
            val result = withContext(Dispatchers.IO) { repository.topUp(creditInt) }
            when (result) {
                is Result.Success -> {
                    topUpResponseData = result.data
                    // Formats to two decimals in the default locale, so a tax of 3.5 shows as
                    // 3.50.
                    pdv.value = "%.2f".format(result.data.tax)
                    amount.value = "%.2f".format(result.data.taxed_price)
                    _initTopUpSuccessEvent.call()
                }
                is Result.Error -> {
                    // Failures are only logged: pdv, amount and the stored response keep their
                    // previous values, and no event fires.
                    result.exception.printStackTrace()
                }
            }
            loading.value = false
        }
    }

    fun onTopUpClick() {
        _topUpConfirmedEvent.value = topUpResponseData
    }
}
