/*
 * Loads the user's favorite artists and videos from DataRepository and exposes them to a
 * data-bound screen, along with loading and error flags. load() runs once when the view model is
 * created and again on refresh; it fetches both lists in parallel and publishes them together as
 * one FavoritesData. The toggle methods add or remove a single artist or video through the
 * repository and report the outcome through _messageEvent. Both the loads and the toggles set and
 * clear the same loading flag.
 */
package app.favorites

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.artists.favorite.ArtistAction
import app.base.ScopedViewModel
import app.video.list.VideoAction
import cubes.youbox.data.model.Result
import cubes.youbox.data.response.Artist
import cubes.youbox.data.response.Video
import cubes.youbox.data.source.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FavoritesViewModel(
    private val dataRepository: DataRepository
) : ScopedViewModel() {

    val loading = ObservableBoolean()
    val errorLoading = ObservableBoolean()

    private val _data = MutableLiveData<FavoritesData>()
    val data: LiveData<FavoritesData>
        get() = _data

    /**
     * These are taken from the repository once, when the view model is constructed, and load()
     * never reassigns them; only _data is refreshed.
     */
    val favoriteArtists = dataRepository.getFavoriteArtistsLive()
    val favoriteVideos = dataRepository.getFavoriteVideosLive()

    init {
        load()
    }

    fun load() {
        loading.set(true)
        errorLoading.set(false)
        launch {
            // Both lists are requested in parallel on the IO dispatcher.
            val artistsDeferred = async(Dispatchers.IO) {
                dataRepository.getFavoriteArtists()
            }
            val videosDeferred = async(Dispatchers.IO) {
                dataRepository.getFavoriteVideos()
            }
            // Both requests are already running, so awaiting the artists first does not delay the
            // videos; the total wait is about that of the slower call.
            val resultArtists = artistsDeferred.await()
            val resultVideos = videosDeferred.await()
            // On failure _data keeps its previous value. If both calls fail, only the artists'
            // error is shown, because that branch is checked first. A missing exception message
            // becomes an empty string.
            if (resultArtists is Result.Success && resultVideos is Result.Success) {
                _data.value = FavoritesData(
                    (resultArtists as Result.Success).data,
                    (resultVideos as Result.Success).data
                )
            } else if (resultArtists is Result.Error) {
                errorLoading.set(true)
                _messageEvent.value = (resultArtists as Result.Error).exception.message ?: ""
            } else if (resultVideos is Result.Error) {
                errorLoading.set(true)
                _messageEvent.value = (resultVideos as Result.Error).exception.message ?: ""
            }
            // This runs after whichever branch was taken, so the flag is cleared on success and on
            // error alike.
            loading.set(false)
        }
    }

    fun onRefreshClick() {
        load()
    }

    fun toggleFavoriteArtist(artist: Artist) {
        loading.set(true)
        // The action follows the artist's current flag: true gives REMOVE and false gives ADD. The
        // artist object itself is not changed here.
        val action = if (artist.favorite) {
            ArtistAction.REMOVE
        } else {
            ArtistAction.ADD
        }
        launch {
            val result = withContext(Dispatchers.IO) {
                dataRepository.toggleFavoriteArtist(
                    artist,
                    action
                )
            }
            if (result is Result.Success) {
                // The success text is chosen from the action decided before the call, not from
                // anything the repository returns.
                when (action) {
                    ArtistAction.ADD -> _messageEvent.value = "Izvođač je dodat u omiljene."
                    ArtistAction.REMOVE -> _messageEvent.value = "Izvođač je izbrisan iz omiljenih."
                }
            } else if (result is Result.Error) {
                _messageEvent.value = "Pokušajte ponovo."
            }
            loading.set(false)
        }
    }

    fun toggleFavoriteVideo(video: Video) {
        loading.set(true)
        // Same rule as for artists: a video already marked favorite is removed, otherwise it is
        // added.
        val action = if (video.favorite) {
            VideoAction.REMOVE
        } else {
            VideoAction.ADD
        }
        launch {
            val result = withContext(Dispatchers.IO) {
                dataRepository.toggleFavoriteVideo(
                    video,
                    action
                )
            }
            if (result is Result.Success) {
                when (action) {
                    VideoAction.ADD -> _messageEvent.value = "Video je dodat u omiljene."
                    VideoAction.REMOVE -> _messageEvent.value = "Video je izbrisan iz omiljenih."
                }
            } else if (result is Result.Error) {
                _messageEvent.value = "Pokušajte ponovo"
            }
            loading.set(false)
        }
    }
}
