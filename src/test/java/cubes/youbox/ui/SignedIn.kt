package cubes.youbox.ui

import android.app.Application
import android.os.Looper
import cubes.youbox.data.model.Result
import cubes.youbox.data.source.Repository
import cubes.youbox.data.source.local.SharedPrefs
import cubes.youbox.testing.Accounts
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/**
 * Signs a fresh user up and logs in through the app's repository; returns the e-mail. The repository
 * is process-wide and keeps the first test's application, so the user is also put where the screens
 * of this test's application read it.
 */
fun signedIn(app: Application): String = runBlocking {
    val repository = Repository.getInstance(app)
    // A new user starts from a cleared app, as after a sign-out: no earlier test's favourites stay.
    repository.clearData()
    shadowOf(Looper.getMainLooper()).idle()
    val email = Accounts.email()
    repository.signUp(email.substringBefore('@'), email, "secret1", "secret1")
    repository.login(email, "secret1")
    SharedPrefs.getInstance(app).saveUser((repository.getUser() as Result.Success).data)
    email
}
