/*
 * Drives the content screens' view models against the server that AppTestRunner supplies. Each
 * test signs a fresh user in with signedIn before building its view model through viewModel. It
 * then pumps the main looper with awaitUntil until the LiveData or loading flag it watches
 * settles. Finally it checks both the view model's state and, through server.user(email), the
 * stored account that the requests changed.
 */
package app

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.artists.favorite.ArtistAction
import app.artists.favorite.ArtistsViewModel
import app.favorites.FavoritesViewModel
import app.home.ui.HomeViewModel
import app.livestream.viewmodel.LivestreamListViewModel
import app.newsfeed.NewsFeedViewModel
import app.search.SearchViewModel
import app.video.list.VideoAction
import app.video.list.VideoListViewModel
import cubes.youbox.data.model.Result
import cubes.youbox.testing.AppTestRunner
import cubes.youbox.ui.main.live2.LiveViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ContentViewModelsTest {

    /**
     * AppTestRunner owns the server the repository talks to; server.user(email) returns the stored
     * account, so a test can check what a view model's request changed on the server side.
     */
    private val server = AppTestRunner.server

    @Test
    fun homeLoadsGroupsAndCarousel() {
        signedIn()
        val vm = viewModel { HomeViewModel(repository()) }
        // No load call is made, so waiting on data alone shows HomeViewModel starts fetching when
        // it is built.
        awaitUntil { vm.data.value != null }
        assertTrue(vm.data.value!!.grouped_videos.isNotEmpty())
        assertTrue(vm.data.value!!.carousel!!.data.isNotEmpty())
    }

    @Test
    fun favouriteVideoIsAddedAndRemoved() {
        val email = signedIn()
        val vm = viewModel { FavoritesViewModel(repository()) }
        awaitUntil { vm.data.value != null }
        // The video is fetched straight from the repository so the test can pass copies with a
        // chosen favorite flag. The flag passed in decides add or remove, not the server's state.
        val video = (runBlocking { repository().getVideo(2) } as Result.Success).data

        vm.toggleFavoriteVideo(video.copy(favorite = false))
        awaitUntil { vm.messageEvent.value == "Video je dodat u omiljene." }
        // A freshly signed-up user starts with no favourites, so exactly video 2 proves the toggle
        // added one id.
        assertEquals(setOf(2), server.user(email)!!.favoriteVideos)

        vm.toggleFavoriteVideo(video.copy(favorite = true))
        awaitUntil { vm.messageEvent.value == "Video je izbrisan iz omiljenih." }
        assertTrue(server.user(email)!!.favoriteVideos.isEmpty())
    }

    @Test
    fun allArtistsAndAllVideosCarryTheUsersFavourites() {
        signedIn()
        val repo = repository()
        val artist = (runBlocking { repo.getArtists() } as Result.Success).data.top.first()
        val video = (runBlocking { repo.getVideos() } as Result.Success).data.top.first()
        // Both favourites are stored through the repository before either view model exists, so
        // the lists below must come from server state rather than a local toggle.
        runBlocking { repo.toggleFavoriteArtist(artist, ArtistAction.ADD); repo.toggleFavoriteVideo(video, VideoAction.ADD) }

        // These two view models take no constructor arguments. Their flags, LiveData and
        // repository are assigned here, and they load only when load() is called below.
        val artists = viewModel { ArtistsViewModel() }.apply { loading = ObservableBoolean(); errorLoading = ObservableBoolean(); artistsData = MutableLiveData(); repository = repo }
        val videos = viewModel { VideoListViewModel() }.apply { loading = ObservableBoolean(); errorLoading = ObservableBoolean(); videosData = MutableLiveData(); repository = repo }
        artists.load()
        videos.load()
        // Both loads run at once; the wait ends only when both loading flags have dropped.
        awaitUntil { !artists.loading.get() && !videos.loading.get() }
        assertEquals(listOf(artist.artist_id), artists.artistsData.value!!.favorite_artists.map { it.artist_id })
        // The same artist must appear in the favourite list and also, flagged favorite, at the
        // head of the top list.
        assertTrue(artists.artistsData.value!!.top_artists.first().favorite)
        assertEquals(listOf(video.video_id), videos.videosData.value!!.favorite_videos.map { it.video_id })
        assertTrue(videos.videosData.value!!.top_videos.first().favorite)
    }

    @Test
    fun liveListsLoadAndBuyingWithoutCreditIsRefused() {
        val email = signedIn()
        val unauth = viewModel { LivestreamListViewModel(repository()) }
        val live = viewModel { LiveViewModel(repository()) }
        awaitUntil { unauth.data.value != null && live.data.value != null }
        // nowlive and upcoming are joined and the first non-free entry taken; if the server offers
        // none, first throws NoSuchElementException and the test fails here.
        val paid = live.data.value!!.let { it.nowlive + it.upcoming }.first { !it.isFree }

        live.buyLivestream(paid.livestream_id)
        awaitUntil { live.messageEvent.value != null && !live.loading.get() }
        // The new account never got a top-up, so the purchase must end with a message and leave
        // boughtLivestreams empty.
        assertTrue(server.user(email)!!.boughtLivestreams.isEmpty())
    }

    @Test
    fun newsFeedItemIsReadThenRemoved() {
        signedIn()
        val vm = viewModel { NewsFeedViewModel(repository()) }
        awaitUntil { vm.data.value != null && !vm.loading.get() }
        val unread = vm.data.value!!.first { !it.read }

        vm.markAsReadNewsFeed(unread)
        // Marking read is awaited twice: first the item's read flag flips, then loading drops
        // before the removal request is started.
        awaitUntil { vm.data.value!!.first { it.id == unread.id }.read }
        awaitUntil { !vm.loading.get() }
        vm.removeNewsFeed(unread)
        awaitUntil { vm.data.value!!.none { it.id == unread.id } }
    }

    @Test
    fun searchAnswersTheTerm() {
        signedIn()
        val vm = viewModel { SearchViewModel(repository()) }
        // The empty observer keeps data active, so it reacts when term is set on the next line.
        vm.data.observeForever { }
        vm.term.value = "marko"
        awaitUntil { vm.data.value != null && !vm.loading.get() }
        // The term is lower-case and the expected match capitalised, so results must match
        // regardless of case.
        assertTrue(vm.data.value!!.any { it.text.contains("Marko") })
        assertFalse(vm.errorLoading.get())
    }
}
