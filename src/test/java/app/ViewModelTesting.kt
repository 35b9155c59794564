package app

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.base.ViewModelFactory
import cubes.youbox.data.model.Result
import cubes.youbox.data.source.Repository
import cubes.youbox.testing.Accounts
import cubes.youbox.testing.AppTestRunner
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The repository as the screens reach it. */
fun repository(): Repository = Repository.getInstance(RuntimeEnvironment.getApplication())

/** Builds a view model as the screens do: ViewModelProvider with the app's ViewModelFactory. */
inline fun <reified T : ViewModel> viewModel(noinline creator: () -> T): T =
    ViewModelProvider(ViewModelStore(), ViewModelFactory(creator)).get(T::class.java)

/** Runs the main looper until [done] holds: the view models go to IO and come back on main. */
fun awaitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        if (System.currentTimeMillis() > end) throw AssertionError("timed out")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/** Counts the events a LiveData sends from now on. */
fun LiveData<*>.counted(): () -> Int {
    var count = 0
    observeForever { count++ }
    return { count }
}

/** Clears what the last user left (as logging out does), signs a fresh user up and logs in; returns the e-mail. */
fun signedIn(password: String = "secret1"): String = runBlocking {
    repository().clearData()
    val email = Accounts.email()
    check(repository().signUp(email.substringBefore('@'), email, password, password) is Result.Success)
    check(repository().login(email, password) is Result.Success)
    email
}

/** Credit reaches an account only through a paid top-up: the test lets the card page take this one. */
fun topUp(amount: Int) = runBlocking {
    AppTestRunner.server.approveNextPayment()
    val url = (repository().topUp(amount) as Result.Success).data.ccs_redirect_url
    OkHttpClient.Builder().followRedirects(false).build()
        .newCall(Request.Builder().url("$url/confirm").post(FormBody.Builder().build()).build()).execute().close()
}
