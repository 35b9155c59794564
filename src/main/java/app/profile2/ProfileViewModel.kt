/*
 * Loads the user from the repository into bindable fields when created, splitting the stored
 * birthdate into day, month and year parts. On save it checks those fields, rebuilds the birthdate
 * as yyyy-MM-dd, and sends it with the username, email and newImage to the repository. Saving
 * needs a loaded user. The loading and processing flags, the message events and the
 * profile-changed event report progress to the view.
 */
package app.profile2

import android.content.res.Resources
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import app.adult.DateValidator
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsHub
import app.base.BaseViewModel
import app.base.SingleEventLiveData
import app.base.log
import cubes.youbox.R
import cubes.youbox.data.model.ProfileData
import cubes.youbox.data.model.Result
import cubes.youbox.data.model.User
import cubes.youbox.data.source.DataRepository
import androidx.databinding.ObservableField
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileViewModel(
        private val resources: Resources,
        private val dataRepository: DataRepository
) : BaseViewModel() {

    /**
     * Set only by a successful loadProfile; onSaveClick checks isInitialized and reloads instead
     * of saving while it is unset.
     */
    private lateinit var user: User

    private val profileChangedEventSource = SingleEventLiveData<Unit>()
    val profileChangedEvent: LiveData<Unit> = profileChangedEventSource

    val loading = ObservableBoolean(false)
    val errorLoading = ObservableBoolean(false)
    val processing = ObservableBoolean(false)

    val username = ObservableField<String>("")
    val email = ObservableField<String>("")
    val image = ObservableField<String>("")
    /**
     * Stays empty unless the view assigns a new image; it goes into ProfileData unchanged, while
     * image keeps the loaded value.
     */
    var newImage: String = ""
    val dd = ObservableField<String>("")
    val mm = ObservableField<String>("")
    val yyyy = ObservableField<String>("")

    init {
        loadProfile()
    }

    /**
     * Runs from init and on refresh; loading is cleared after either outcome, so progress covers
     * the whole request.
     */
    fun loadProfile() {
        loading.set(true)
        launch {
            val result = withContext(Dispatchers.IO) {
                dataRepository.loadUser()
            }
            when (result) {
                is Result.Success -> {
                    user = result.data
                    username.set(user.username ?: "")
                    email.set(user.email)
                    image.set(user.image)
                    val birthdayText = user.birthdate
                    if (!birthdayText.isNullOrBlank()) {
                        // stored as yyyy-MM-dd
                        val data = birthdayText.split("-")
                        // With fewer than three parts, dd, mm and yyyy keep their previous values;
                        // "1990-03-05" gives yyyy 1990, mm 03, dd 05.
                        if (data.size > 2) {
                            dd.set(data[2])
                            mm.set(data[1])
                            yyyy.set(data[0])
                        }
                    }
                }
                is Result.Error -> {
                    result.exception.printStackTrace()
                    _messageEvent.value = result.exception.message
                }
            }
            loading.set(false)
        }
    }

    fun onRefreshClick() {
        loadProfile()
    }

    fun onSaveClick() {
        AnalyticsHub.instance.logEvent(AnalyticsEvent.EDIT_PROFILE_CONFIRMED)

        val mUsername = username.get()!!
        val mEmail = email.get()!!

        if (mUsername.isEmpty() || mEmail.isEmpty()) {
            _messageEvent.value = "Popunite korisnično ime i email."
            return
        }

        val mDay = dd.get()!!
        val mMonth = mm.get()!!
        val mYear = yyyy.get()!!

        // The birthdate is optional: if any part is blank, an empty string is sent. If all are
        // filled, each must parse as an Int and pass DateValidator, or the save stops with a
        // message.
        val mBirthdate = if (mDay.isNotBlank() && mMonth.isNotBlank() && mYear.isNotBlank()) {
            val mDayInt = mDay.toIntOrNull()
            val mMonthInt = mMonth.toIntOrNull()
            val mYearInt = mYear.toIntOrNull()
            if (mDayInt == null || mMonthInt == null || mYearInt == null ||
                    !DateValidator.isValid(mDayInt, mMonthInt, mYearInt)) {
                _messageEvent.value = "Unesite ispravan datum ili ostavite prazno."
                return
            }
            // The Calendar starts at the current time and only the date fields are replaced.
            // Months are zero-based, hence the minus one: dd 5, mm 3, yyyy 1990 sets month 2 and
            // formats as 1990-03-05.
            val cal = Calendar.getInstance()
            cal.set(Calendar.YEAR, mYearInt)
            cal.set(Calendar.MONTH, mMonthInt - 1)
            cal.set(Calendar.DAY_OF_MONTH, mDayInt)

            val mBirthdayCal = cal.time
            // A fixed locale keeps the formatted text independent of the device's locale settings.
            SimpleDateFormat("yyyy-MM-dd",
                    Locale.US).format(mBirthdayCal)
        } else {
            ""
        }

        val profileData = ProfileData(mUsername, mEmail, newImage, mBirthdate)
        log(profileData.toString())

        // This runs after validation, so a save before the profile has loaded only starts a
        // reload, and the user must save again.
        if (!::user.isInitialized) {
            loadProfile()
            return
        }

        launch {
            processing.set(true)
            val result = withContext(Dispatchers.IO) {
                // Sends both the loaded user and the edited data. On error, the exception message
                // is shown and also logged to analytics under the key "reason".
                dataRepository.editProfile(user, profileData)
            }
            when (result) {
                is Result.Success -> {
                    _messageEvent.value = resources.getString(R.string.profile_changed)
                    profileChangedEventSource.call()
                }
                is Result.Error -> {
                    result.exception.printStackTrace()
                    val errorMessage = result.exception.message
                    _messageEvent.value = errorMessage
                    AnalyticsHub.instance.logEvent(AnalyticsEvent.EDIT_PROFILE_ERROR, "reason",
                            errorMessage)
                }
            }
            // Cleared after either branch, so the view's busy state always ends once a result
            // arrives.
            processing.set(false)
        }

    }

}
