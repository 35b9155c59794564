package cubes.youbox.ui

import android.app.Application
import cubes.youbox.data.model.Result
import cubes.youbox.data.source.Repository
import cubes.youbox.data.source.local.SharedPrefs
import cubes.youbox.testing.Accounts
import kotlinx.coroutines.runBlocking

/**
 * Signs a fresh user up and logs in through the app's repository (each test's own, see AppTestRunner);
 * returns the e-mail. The user is also put where the screens read it.
 */
fun signedIn(app: Application): String = runBlocking {
    val repository = Repository.getInstance(app)
    val email = Accounts.email()
    repository.signUp(email.substringBefore('@'), email, "secret1", "secret1")
    repository.login(email, "secret1")
    SharedPrefs.getInstance(app).saveUser((repository.getUser() as Result.Success).data)
    email
}
