/*
 * Fetches all artists and the user's favorites in parallel, marks each artist that is also a
 * favorite, and publishes the merged data through artistsData while driving the loading and error
 * flags. The four lateinit fields must be assigned before load is called, or the first access
 * throws.
 */
package app.artists.favorite

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.base.ScopedViewModel
import cubes.youbox.data.model.Result
import cubes.youbox.data.response.AllArtistsResponseData
import cubes.youbox.data.response.Artist
import cubes.youbox.data.response.ArtistsResponseData
import cubes.youbox.data.source.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ArtistsViewModel : ScopedViewModel() {

    lateinit var loading: ObservableBoolean
    lateinit var errorLoading: ObservableBoolean
    lateinit var artistsData: MutableLiveData<ArtistsResponseData>
    lateinit var repository: DataRepository

    // Flags every artist that appears in the favorites list, then publishes the combined data
    private fun mergeArtists(favoriteArtists: List<Artist>, allArtistsData: AllArtistsResponseData) {
        // With favorite ids [3], a top artist with id 3 gets true and one with id 5 gets false; an
        // artist listed in several sections is flagged in each.
        allArtistsData.top.forEach { artist ->
            artist.favorite = favoriteArtists.any { artist.artist_id == it.artist_id }
        }
        allArtistsData.new.forEach { artist ->
            artist.favorite = favoriteArtists.any { artist.artist_id == it.artist_id }
        }
        allArtistsData.youbox.forEach { artist ->
            artist.favorite = favoriteArtists.any { artist.artist_id == it.artist_id }
        }
        allArtistsData.groups.forEach { group ->
            group.artists.forEach { artist ->
                artist.favorite = favoriteArtists.any { artist.artist_id == it.artist_id }
            }
        }

        // The favorites list is passed through unchanged as its own section.
        artistsData.value = ArtistsResponseData(allArtistsData.top, favoriteArtists, allArtistsData.new, allArtistsData.youbox, allArtistsData.groups)
    }

    fun load() {
        loading.set(true)
        errorLoading.set(false)
        launch {
            // Both requests start before either is awaited, so they run concurrently.
            val getArtistsDeferred = async(Dispatchers.IO) { repository.getArtists() }
            val getFavoriteArtistsDeferred = async(Dispatchers.IO) { repository.getFavoriteArtists() }

            val getArtistsRes = getArtistsDeferred.await()
            val getFavoriteArtistsRes = getFavoriteArtistsDeferred.await()
            if (getArtistsRes is Result.Success && getFavoriteArtistsRes is Result.Success) {
                mergeArtists(getFavoriteArtistsRes.data, getArtistsRes.data)
            } else {
                // When both fail, only the artists error is reported; a null exception message
                // becomes an empty string.
                if (getArtistsRes is Result.Error) {
                    errorLoading.set(true)
                    _messageEvent.value = getArtistsRes.exception.message ?: ""
                } else if (getFavoriteArtistsRes is Result.Error) {
                    errorLoading.set(true)
                    _messageEvent.value = getFavoriteArtistsRes.exception.message ?: ""
                }
            }

            // Reached after both success and error, so the spinner clears once both requests have
            // returned.
            loading.set(false)
        }
    }

    fun onRefresh() {
        load()
    }
}
