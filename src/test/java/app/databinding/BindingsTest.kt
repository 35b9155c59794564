/*
 * Binds generated bindings, created by constructor, on real app layouts, feeding them a
 * LoginViewModel, an ArtistItem and an ArtistViewModel backed by the AppTestRunner server. Each
 * test then checks text, visibility and click routing. setUp clears the repository's data before
 * each test. Artist tests first log in as a seeded account and take the top artist. View model
 * changes reach the views only after executePendingBindings, so each view assertion follows one.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.artist.ArtistViewModel
import app.artists.favorite.ArtistItem
import app.auth.login.LoginViewModel
import app.awaitUntil
import com.squareup.picasso.PicassoProvider
import cubes.youbox.R
import cubes.youbox.data.model.Result
import cubes.youbox.data.response.Artist
import cubes.youbox.data.source.Repository
import cubes.youbox.testing.AppTestRunner
import cubes.youbox.ui.common.UserActionListener
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * A-L bindings built through their constructors (the app's mapper is not in the build yet) on
 * their layouts, fed by view models and data from the stand-in server.
 */
@RunWith(AppTestRunner::class)
class BindingsTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var repository: Repository

    @Before
    fun setUp() {
        // getInstance returns a shared repository, so clearing it drops any session an earlier
        // test left.
        repository = Repository.getInstance(app)
        repository.clearData()
        // Robolectric starts a manifest's providers only when asked; Picasso's gives it its context.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    // The application's context has no theme here; the activities take the app's theme.
    private fun inflate(layout: Int): View =
        LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme)).inflate(layout, null)

    /**
     * The login result is ignored; a failed login or an empty top list surfaces here as a cast
     * error or NoSuchElementException.
     */
    private fun firstArtist(): Artist = runBlocking {
        repository.login("boris@youbox.test", "boris12345")
        (repository.getArtists() as Result.Success).data.top.first()
    }

    @Test
    fun loginFormTakesTypedTextIntoTheViewModelAndLogsIn() {
        val viewModel = LoginViewModel(app.resources, repository)
        val binding = LoginBinding2(null, inflate(R.layout.fragment_login))
        // Once executed, the binding has its two-way listeners in place, so text typed below flows
        // back into the view model.
        binding.viewModel = viewModel
        binding.executePendingBindings()
        var loggedIn = false
        viewModel.onLoginSuccessEvent.observeForever { loggedIn = true }

        binding.emailInput.setText("ana@youbox.test")
        binding.passwordInput.setText("ana12345")
        assertEquals("ana@youbox.test", viewModel.email)
        // The click starts the login; executing at once shows the progress bar while the request
        // is still pending.
        binding.loginButton.performClick()
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.loadingProgress.visibility)

        awaitUntil { loggedIn }
        binding.executePendingBindings()
        // When loading ends the bar turns INVISIBLE, not GONE, so it keeps its space in the
        // layout.
        assertEquals(View.INVISIBLE, binding.loadingProgress.visibility)
    }

    @Test
    fun artistRowShowsTheArtistAndPassesClicksToTheListener() {
        val artist = firstArtist()
        val clicked = mutableListOf<String>()
        val binding = ArtistCardBinding(null, inflate(R.layout.rv_artist_item_category))
        binding.artistUI = ArtistItem(artist)
        // The listener records each callback in order, so one list shows both which click fired
        // and its sequence.
        binding.listener = object : UserActionListener {
            override fun onArtistClick(artist: Artist) { clicked += "open ${artist.nickname}" }
            override fun onFavoriteArtistClick(artist: Artist) { clicked += "favorite ${artist.nickname}" }
        }
        binding.executePendingBindings()

        assertEquals(artist.nickname, binding.nameText.text.toString())
        // The category line is the num_of_videos string formatted with the artist's video count.
        assertEquals(app.getString(R.string.num_of_videos, artist.number_of_videos), binding.categoryText.text.toString())
        binding.rootLayout.performClick()
        binding.favoriteIcon.performClick()
        assertEquals(listOf("open ${artist.nickname}", "favorite ${artist.nickname}"), clicked)
    }

    @Test
    fun artistPageFollowsTheLoadingFlagAndTheLiveDataOfItsViewModel() {
        val artist = firstArtist()
        // A minimal LifecycleOwner held at RESUMED is what lets LiveData bound in the layout
        // update the views; without an owner they would not follow it.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        val binding = ArtistDetailBinding(null, inflate(R.layout.activity_artist))
        binding.lifecycleOwner = owner
        val viewModel = ArtistViewModel(repository, artist.artist_id) // starts loading
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        // ArtistViewModel starts loading when it is built, so the bar is visible on the first
        // binding.
        assertEquals(View.VISIBLE, binding.progressBar.visibility)

        awaitUntil { viewModel.data.value != null && !viewModel.loading.get() }
        binding.executePendingBindings()
        assertEquals(artist.nickname, binding.titleText.text.toString())
        assertEquals(View.GONE, binding.progressBar.visibility)
    }
}
