/*
 * Holds the day, month and year strings bound from the birthday form and checks them when confirm
 * is clicked. Empty fields or a date that does not parse or is impossible post a message through
 * the inherited _messageEvent. Otherwise the birth date is compared with today minus eighteen
 * years, and exactly one of two single-use events fires: confirmed or denied.
 */
package app.adult

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.base.SingleEventLiveData
import app.base.log
import java.util.Calendar

class AdultDateViewModel : BaseViewModel() {

    val dd = ObservableField("")
    val mm = ObservableField("")
    val yyyy = ObservableField("")

    val showMessageEvent: LiveData<String> get() = _messageEvent

    private val adultCheckConfirmed = SingleEventLiveData<Unit>()
    val onAdultCheckConfirmed: LiveData<Unit> get() = adultCheckConfirmed

    private val adultCheckDenied = SingleEventLiveData<Unit>()
    val onAdultCheckDenied: LiveData<Unit> get() = adultCheckDenied

    fun onConfirmClick() {
        // The fields start as empty strings, so these reads yield "" rather than null until the
        // form writes to them.
        val dds = dd.get()!!
        val mms = mm.get()!!
        val yyyys = yyyy.get()!!

        if (dds.isNotEmpty() && mms.isNotEmpty() && yyyys.isNotEmpty()) {

            val day = dds.toIntOrNull()
            val month = mms.toIntOrNull()
            val year = yyyys.toIntOrNull()

            if (day == null || month == null || year == null ||
                    !DateValidator.isValid(day, month, year)) {
                _messageEvent.value = "Unesite ispravan datum."
                return
            }

            val calendar: Calendar = Calendar.getInstance()
            // Calendar months are zero-based, so an entered month of 5 becomes index 4 (May); the
            // hours, minutes and seconds stay at the current time.
            calendar.set(year, month - 1, day)
            val userDate = calendar.time

            // Only birth dates earlier than today minus 18 years are accepted
            val limit18Date: Calendar = Calendar.getInstance()
            limit18Date.add(Calendar.YEAR, -18)
            val limitDate = limit18Date.time
            log("18 limit: $limitDate")

            // The comparison is strict, so a birth date equal to the limit is denied.
            if (userDate.before(limitDate)) {
                adultCheckConfirmed.call()
            } else {
                adultCheckDenied.call()
            }

        } else {
            _messageEvent.value = "Popunite prazna polja."
        }
    }
}
