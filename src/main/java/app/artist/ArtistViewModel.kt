/*
 * Loads one artist's page by id, keeps its favorite and purchase actions, and shows progress,
 * errors and messages to a bound view. The first load starts as soon as the object is built. Each
 * action raises the shared loading flag and then launches a coroutine on this object's scope.
 * Repository calls run on the IO dispatcher, and the results come back to update observable state
 * and post a message through _messageEvent.
 */
package app.artist

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.artists.favorite.ArtistAction
import app.base.ScopedViewModel
import app.video.list.VideoAction
import cubes.youbox.data.model.Result
import cubes.youbox.data.response.Artist
import cubes.youbox.data.response.ArtistLivestreams
import cubes.youbox.data.response.ArtistResponseData
import cubes.youbox.data.response.ArtistVideos
import cubes.youbox.data.response.Live
import cubes.youbox.data.response.Livestream
import cubes.youbox.data.response.Video
import cubes.youbox.data.response.VideosResponseData
import cubes.youbox.data.source.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ArtistViewModel internal constructor(
    val dataRepository: DataRepository,
    val id: Int
) : ScopedViewModel() {

    /**
     * Shared by every action here: whichever call finishes last decides the flag's final value.
     */
    val loading = ObservableBoolean()
    val errorLoading = ObservableBoolean()
    val isFavorite = ObservableBoolean()
    private val mutableData = MutableLiveData<ArtistPageData>()
    val data: LiveData<ArtistPageData> = mutableData

    /**
     * Comes straight from the repository rather than from the artist response, so favorite changes
     * reach observers without a reload.
     */
    val favorites = dataRepository.getFavoriteArtistsLive()

    init {
        load()
    }

    // Maps an artist's livestream to the item shown in the live lists
    fun toLive(livestream: Livestream): Live {
        // The time field joins start and end as text, so "20:00" and "22:00" become "20:00 -
        // 22:00". The price is turned into a string.
        return Live(livestream.livestream_id, livestream.creator, livestream.getImage(), livestream.location,
                livestream.watching, "${livestream.eventStartsAt} - ${livestream.eventEndsAt}",
                livestream.isFree, livestream.price.toString(), livestream.hasAccess, false,
                livestream.eventStartDate, livestream.eventEndDate, livestream.url, livestream.has_tips, livestream.eventStartDayTime)
    }

    fun setArtistData(artist: Artist, videos: ArtistVideos, livestreams: ArtistLivestreams,
                      relatedArtists: List<Artist>) {

        // Sections that the artist response lacks are passed as empty lists. Now-live and upcoming
        // livestreams are mapped through toLive.
        val videosData = VideosResponseData(
                videos.top, listOf(),
                videos.new, videos.youbox, videos.`private`, listOf(), videos.all, listOf(),
                livestreams.nowlive.map { toLive(it) }, livestreams.upcoming.map { toLive(it) })

        mutableData.value = ArtistPageData(artist, videosData, relatedArtists)
    }

    fun load() {

        // Reset before launching, so a retry after a failure clears the error state right away.
        loading.set(true)
        errorLoading.set(false)

        launch {

            val result = withContext(Dispatchers.IO) {
                dataRepository.getArtist(id)
            }

            if (result is Result.Success) {
                val data: ArtistResponseData = result.data
                setArtistData(data.artist, data.videos, data.livestreams, data.related_artists)
            } else if (result is Result.Error) {
                errorLoading.set(true)
                result.exception.printStackTrace()
                // A null exception message becomes an empty string.
                _messageEvent.value = result.exception.message ?: ""
            }

            // Runs after both success and error, so the loading flag never stays set after a
            // fetch.
            loading.set(false)
        }
    }

    fun onRefreshClick() { load() }

    fun buyLivestream(livestreamId: Int)  {
        launch {

            loading.set(true)

            val response = withContext(Dispatchers.IO) {
                dataRepository.buyLivestream(livestreamId)
            }

            if (response is Result.Success) {
                // load() raises the loading flag again and clears it itself once the fresh data
                // arrives, so the page shows the bought access.
                load()
                _messageEvent.value = "Uspešno ste kupili kartu!"
            } else if (response is Result.Error) {
                response.exception.printStackTrace()
                _messageEvent.value = response.exception.message ?: ""
            }

            // Skipped on success so the flag stays on until the reload started above ends.
            if (response !is Result.Success) loading.set(false)
        }
    }

    fun toggleFavoriteArtist() {
        // Returns with nothing changed, not even the loading flag, while no page data or artist is
        // present.
        val data = data.value ?: return
        val artist = data.artist ?: return

        loading.set(true)

        // The action is fixed before launching, from the isFavorite flag as it stands at this
        // moment.
        val action = if (isFavorite.get()) ArtistAction.REMOVE else ArtistAction.ADD

        launch {

            val result = withContext(Dispatchers.IO) {
                dataRepository.toggleFavoriteArtist(artist, action)
            }

            if (result is Result.Success) {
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

        // The action comes from the favorite field of the passed video, not from any state kept
        // here.
        val action = if (video.favorite) VideoAction.REMOVE else VideoAction.ADD

        launch {

            val result = withContext(Dispatchers.IO) {
                dataRepository.toggleFavoriteVideo(video, action)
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
