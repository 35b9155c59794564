/*
 * Robolectric tests of three account view models against the runner's server: the adult date gate,
 * the password change and the profile edit. Each test checks the message event for refused input
 * and awaits a counted event for success.
 */
package app

import app.adult.AdultDateViewModel
import app.password.PasswordViewModel
import app.profile2.ProfileViewModel as EditProfileViewModel
import cubes.youbox.R
import cubes.youbox.data.model.Result
import cubes.youbox.testing.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

@RunWith(AppTestRunner::class)
class AccountViewModelsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = AppTestRunner.server

    @Test
    fun adultGateTakesOnlyAValidDateOver18Years() {
        val vm = viewModel { AdultDateViewModel() }
        val confirmed = vm.onAdultCheckConfirmed.counted()
        val denied = vm.onAdultCheckDenied.counted()
        fun confirm(d: String, m: String, y: String) { vm.dd.set(d); vm.mm.set(m); vm.yyyy.set(y); vm.onConfirmClick() }

        // The checks run in order on one view model: an empty month gives the empty-fields message
        // before any date check, and 31 February is refused as an invalid date.
        confirm("1", "", "2000")
        assertEquals("Popunite prazna polja.", vm.showMessageEvent.value)
        confirm("31", "2", "2000")
        assertEquals("Unesite ispravan datum.", vm.showMessageEvent.value)
        // A birth date of 1 January, 17 years back, is under 18 on any day of the current year, so
        // the gate denies once; year 2000 then confirms.
        confirm("1", "1", (Calendar.getInstance().get(Calendar.YEAR) - 17).toString())
        assertEquals(1, denied())
        confirm("1", "1", "2000")
        assertEquals(1, confirmed())
    }

    @Test
    fun changePasswordNeedsTheSameNewPasswordTwice() {
        val email = signedIn()
        val vm = viewModel { PasswordViewModel(app.resources, repository()) }
        vm.password = "secret1"
        vm.newPassword = "secret22"
        vm.newPasswordConfirm = "secret23"
        vm.onChangePasswordClick()
        assertEquals(app.getString(R.string.password_mismatch), vm.messageEvent.value)

        // The counter starts only after the mismatch, so the awaited count of 1 comes from the
        // matching second attempt; logging in with the new password then shows it was stored.
        val changed = vm.passwordChangedEvent.counted()
        vm.newPasswordConfirm = "secret22"
        vm.onChangePasswordClick()
        awaitUntil { changed() == 1 }
        assertTrue(runBlocking { repository().login(email, "secret22") } is Result.Success)
    }

    @Test
    fun editProfileRefusesABadDateAndSavesAGoodOne() {
        val email = signedIn()
        val vm = viewModel { EditProfileViewModel(app.resources, repository()) }
        awaitUntil { vm.email.get() == email }
        vm.dd.set("31"); vm.mm.set("2"); vm.yyyy.set("2001")
        vm.onSaveClick()
        assertEquals("Unesite ispravan datum ili ostavite prazno.", vm.messageEvent.value)

        val changed = vm.profileChangedEvent.counted()
        // The year 2001 set before the refused save stays in place, so day 9 and month 5 are
        // expected to be stored as 2001-05-09.
        vm.username.set("novoime"); vm.dd.set("9"); vm.mm.set("5")
        vm.onSaveClick()
        awaitUntil { changed() == 1 }
        assertEquals("novoime", server.user(email)!!.username)
        assertEquals("2001-05-09", server.user(email)!!.birthdate)
    }
}
