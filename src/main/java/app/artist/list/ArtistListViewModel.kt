/*
 * Loads the artists of one category, or of one group when the category is Section.Group, marks
 * which are favorites and publishes them as LiveData, with loading and error flags for the view.
 * Loading starts on construction and runs again on refresh. toggleFavoriteArtist asks the
 * repository to add or remove a favorite and reports the outcome as a message event.
 */
package app.artist.list

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ScopedViewModel
import app.artists.favorite.ArtistAction
import app.ui.list.Section
import cubes.youbox.data.model.Result
import cubes.youbox.data.response.Artist
import cubes.youbox.data.source.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ArtistListViewModel(
    private val dataRepository: DataRepository,
    private val category: Section,
    private val groupId: Int
) : ScopedViewModel() {

    val loading = ObservableBoolean()
    val errorLoading = ObservableBoolean()

    private val mutableData = MutableLiveData<List<Artist>>()
    val data: LiveData<List<Artist>> = mutableData

    /**
     * Live favorites from the repository, separate from the one-shot favorites fetch inside load.
     */
    val favorites = dataRepository.getFavoriteArtistsLive()

    init {
        load()
    }

    fun load() {
        loading.set(true)
        // Cleared on every load, so a retry after a failure hides the earlier error.
        errorLoading.set(false)
        launch {
            // Both requests start on the IO dispatcher before either is awaited, so they run
            // concurrently.
            val artists = async(Dispatchers.IO) {
                if (category == Section.Group) {
                    dataRepository.getGroupArtists(groupId)
                } else {
                    dataRepository.getArtistsCategory(category)
                }
            }
            val favorites = async(Dispatchers.IO) {
                dataRepository.getFavoriteArtists()
            }
            val artistsResult = artists.await()
            val favoriteResult = favorites.await()
            // Data is published only when both calls succeed. If the artists call failed, its
            // message is shown; otherwise the favorites error is shown, so an artists error wins
            // when both fail.
            if (artistsResult is Result.Success && favoriteResult is Result.Success) {
                // Mark the artists that are already among the favorites
                artistsResult.data.forEach { artist ->
                    artist.favorite = favoriteResult.data.any { it.artist_id == artist.artist_id }
                }
                mutableData.value = artistsResult.data
            } else if (artistsResult is Result.Error){
                errorLoading.set(true)
                _messageEvent.value = artistsResult.exception.message
            } else if (favoriteResult is Result.Error) {
                errorLoading.set(true)
                _messageEvent.value = favoriteResult.exception.message
            }
            // Reached after any Result, so the loading flag is cleared whether or not the load
            // succeeded.
            loading.set(false)
        }
    }

    fun onRefreshClick() {
        load()
    }

    fun toggleFavoriteArtist(artist: Artist) {
        loading.set(true)
        // The artist's current flag picks the action; this method does not change the flag itself.
        val action = if (artist.favorite)
            ArtistAction.REMOVE
        else
            ArtistAction.ADD

        launch {
            val result = withContext(Dispatchers.IO) {
                dataRepository.toggleFavoriteArtist(artist, action)
            }
            if (result is Result.Success) {
                when (action) {
                    ArtistAction.ADD -> _messageEvent.value =
                        "Izvođač je dodat u omiljene."
                    ArtistAction.REMOVE -> _messageEvent.value =
                        "Izvođač je izbrisan iz omiljenih."
                }
            } else if (result is Result.Error){
                _messageEvent.value = "Pokušajte ponovo."
            }
            loading.set(false)
        }
    }
}
