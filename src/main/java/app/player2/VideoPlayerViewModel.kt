package app.player2

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import androidx.lifecycle.LiveData
import app.base.RemoteConfigManager
import app.base.ScopedViewModel
import app.base.SingleEventLiveData
import app.base.log
import app.video.list.VideoAction
import cubes.youbox.data.model.Result
import cubes.youbox.data.model.WatchingStatus
import cubes.youbox.data.response.Livestream
import cubes.youbox.data.response.Video
import cubes.youbox.data.source.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The constructor arguments pick the loading path: livestream goes through loadLivestream,
 * fromArtist through loadArtistVideos, and anything else through load. id is a var because moving
 * to the next video rewrites it, so later requests fetch that video.
 */
class VideoPlayerViewModel(
    private val dataRepository: DataRepository,

    var id: Int,
    val livestream: Boolean,
    var fromFavorites: Boolean = false,
    var fromArtist: Boolean = false,
    var artistId: Int = 0
) : ScopedViewModel() {

    /**
     * The observable fields are written from coroutines on this view model's scope. loading is
     * also read back by toggleFavoriteVideo as a guard.
     */
    val loading = ObservableBoolean()
    val refreshing = ObservableBoolean()
    val errorLoading = ObservableBoolean()
    val isFavorite = ObservableBoolean()
    val duration = ObservableLong()
    val elapsedTime = ObservableLong()
    val views = ObservableInt()

    /**
     * dataFlow stays null until the first successful load. loadNextVideo and toggleFavoriteVideo
     * do nothing while it is null.
     */
    private val dataFlow = MutableStateFlow<Video?>(null)
    val data: StateFlow<Video?> get() = dataFlow

    val favorites: LiveData<List<Video>> = dataRepository.getFavoriteVideosLive()

    /**
     * With one extra buffer slot and DROP_LATEST, tryEmit never suspends and always returns true.
     * A new video is discarded if the slot is still full, and with no collector the value is
     * simply lost.
     */
    private val nextVideoFlow = MutableSharedFlow<Video>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )
    val nextVideo: SharedFlow<Video> get() = nextVideoFlow

    private var autoPlayJob: Job? = null
    /**
     * The same list instance is cleared and refilled on each artist load. load() then hands it to
     * copy() as related_videos, so the shown video refers to this list.
     */
    private val artistVideos = arrayListOf<Video>()

    private val _checkDeviceAllowedFailed = SingleEventLiveData<Unit>()
    val checkDeviceAllowedFailed: LiveData<Unit> get() = _checkDeviceAllowedFailed
    private val _showDisconnectDeviceMsg = SingleEventLiveData<String>()
    val showDisconnectDeviceMsg: LiveData<String> get() = _showDisconnectDeviceMsg

    /**
     * For a livestream, nothing loads until the remote config callback decides whether the device
     * check must pass first.
     */
    init {
        log("init  $this")

        if (livestream) {
            RemoteConfigManager.checkRemoteConfig {

                val liveCheckDeviceData =
                    RemoteConfigManager.liveCheckDeviceData
                log("RemoteConfig liveCheckDeviceData: $liveCheckDeviceData")

                if (liveCheckDeviceData.check)
                    checkDeviceAllowed()
                else startLoading()
            }
        } else startLoading()
    }

    /**
     * Loading only starts when the server says the device need not disconnect, and periodic
     * re-checks start only then too. A disconnect answer shows the server's message instead, and
     * an error raises both the message and the failure event.
     */
    private fun checkDeviceAllowed() {
        launch {
            val result = withContext(Dispatchers.IO) {
                dataRepository.checkDeviceAllowedToConnect(id)
            }
            if (result is Result.Success) {

                val data = result.data
                log("checkDeviceAllowedToConnect: $data")
                if (!data.disconnect) {
                    startLoading()
                    scheduleDeviceCheck()
                } else _showDisconnectDeviceMsg.value = data.message
            } else if (result is Result.Error) {
                _messageEvent.value = result.exception.message
                _checkDeviceAllowedFailed.call()
            }
        }
    }

    /**
     * For a livestream, the Start status is sent and the watching-count polling starts on every
     * call. Calling this again starts another polling loop.
     */
    fun startLoading() {
        if (livestream) loadLivestream()
        else if (fromArtist) loadArtistVideos()
        else load()

        if (livestream) {
            sendWatchingStatus(WatchingStatus.Start)
            startWatchingCountPolling()
        }
    }

    fun checkIsFavorite() {
        // If favorites has not been delivered yet, the result is false.
        isFavorite.set(favorites.value?.any { it.video_id == id } ?: false)
    }

    /**
     * The interval is given in minutes, for example frequencyMin 5 gives 5 * 60 * 1000 = 300000
     * ms.
     */
    private fun scheduleDeviceCheck() {
        var scheduleTime =
            RemoteConfigManager.liveCheckDeviceData.frequencyMin.toLong() * 60 * 1000
        launch {
            // The loop does not wait for the remote config callback. A new frequencyMin only takes
            // effect once that callback has run before the next delay starts.
            while (true) {
                delay(scheduleTime)

                RemoteConfigManager.checkRemoteConfig {
                    val liveCheckDeviceData =
                        RemoteConfigManager.liveCheckDeviceData

                    log("scheduleDeviceCheck RemoteConfig data: $liveCheckDeviceData")

                    if (liveCheckDeviceData.check) {
                        scheduleTime = liveCheckDeviceData.frequencyMin
                            .toLong() * 60 * 1000
                        checkDeviceStillAllowed()
                    } else cancel()
                }
            }
        }
    }

    /**
     * Unlike checkDeviceAllowed, a failed request is ignored here, so a network error never ends
     * the current playback.
     */
    private fun checkDeviceStillAllowed() {
        launch {
            val result = withContext(Dispatchers.IO) {
                dataRepository.checkDeviceAllowedToConnect(id)
            }
            if (result is Result.Success) {
                val data = result.data
                log("checkDeviceStillAllowedToConnect: $data")
                if (data.disconnect) _showDisconnectDeviceMsg.value = data.message
            }
        }
    }

    /**
     * On success, loading stays true because load() sets it again and clears it when the video
     * arrives. Only the failure branch clears it here.
     */
    fun loadArtistVideos() {
        loading.set(true)
        errorLoading.set(false)
        launch {
            val result = withContext(Dispatchers.IO) {
                dataRepository.getArtist(artistId)
            }
            if (result is Result.Success) {
                artistVideos.clear()

                val aresp = result.data
                artistVideos.addAll(aresp.videos.all)
                load()
            } else if (result is Result.Error) {
                _messageEvent.value = result.exception.message
                result.exception.printStackTrace()
                errorLoading.set(true)
            }
            if (result !is Result.Success) loading.set(false)
        }
    }

    /**
     * refreshing is set only for pull-to-refresh, so the plain loading indicator and the refresh
     * indicator can be told apart.
     */
    fun loadLivestream(refresh: Boolean = false) {
        loading.set(true)
        errorLoading.set(false)
        if (refresh) refreshing.set(true)
        launch {
            val result = withContext(Dispatchers.IO) {
                dataRepository.getLivestream(id)
            }
            if (result is Result.Success) {
                val livestream = result.data
                views.set(livestream.watching)
                // The livestream is converted to a Video so the same data flow and UI serve both
                // kinds of content.
                dataFlow.value = livestream.toVideo()

            } else if (result is Result.Error) {
                _messageEvent.value = result.exception.message
                result.exception.printStackTrace()
                errorLoading.set(true)
            }
            loading.set(false)
            if (refresh) refreshing.set(false)
        }
    }

    /**
     * An explicit video, from a related-video click, is played as given. Otherwise the next one is
     * picked from favorites or the current video's related list.
     */
    fun loadNextVideo(video: Video? = null) {
        log("load next video")
        if (video != null) {
            log("tryEmit next video: ${nextVideoFlow.tryEmit(video)}")
            id = video.video_id
        } else {
            data.value?.let { data ->
                val relatedVideos =
                    if (fromFavorites) favorites.value
                    else data.related_videos

                relatedVideos?.let { videos ->
                    var nextVideo = videos.firstOrNull()

                    // An empty list means there is nothing to advance to, so the function returns
                    // without reloading.
                    if (nextVideo == null) return

                    var index = -1

                    // Example: favorites ids [1, 2, 3] with id 2 give index 1, and 2 > 1 picks id
                    // 3. With id 3 the index is 2, the check fails, and playback wraps to the
                    // first entry, id 1. An id not in the list also falls back to the first entry.
                    if (fromFavorites) {
                        index = videos.indexOfFirst { it.video_id == id }

                        val size = videos.size - 1
                        if (index >= 0 && size > index)
                            nextVideo = videos[index + 1]

                    } else if (fromArtist) {
                        index = videos.indexOfFirst { it.video_id == id }

                        val size = videos.size - 1
                        if (index >= 0 && size > index)
                            nextVideo = videos[index + 1]
                    }
                    log("tryEmit next video: ${nextVideoFlow.tryEmit(nextVideo!!)}")
                    id = nextVideo!!.video_id
                }
            } ?: return // no current video or no list to pick the next one from
        }
        // id already points at the new video here, so the favorite flag and the fetch both refer
        // to it.
        checkIsFavorite()
        load()
    }

    fun load() {
        loading.set(true)
        errorLoading.set(false)

        launch {
            val result = withContext(Dispatchers.IO) {
                dataRepository.getVideo(id)
            }

            if (result is Result.Success) {
                val video = result.data

                views.set(video.views)
                if (fromFavorites)
                    // The related list is replaced by the favorites snapshot or the artist list.
                    // This is what loadNextVideo later walks through.
                    dataFlow.value = video.copy(related_videos = favorites.value)
                else if (fromArtist)
                    dataFlow.value = video.copy(related_videos = artistVideos)
                else dataFlow.value = video

            } else if (result is Result.Error) {
                _messageEvent.value = result.exception.message
                result.exception.printStackTrace()
                errorLoading.set(true)
            }
            loading.set(false)
        }
    }

    /**
     * Failures are only logged and views keeps its last value.
     */
    private fun refreshWatchingCount() {
        launch {
            val result = withContext(Dispatchers.IO) {
                dataRepository.getLivestreamWatchingCount(id)
            }
            if (result is Result.Success) {
                log("watching count refreshed: ${result.data}")
                views.set(result.data)

            } else if (result is Result.Error) {
                log("watching count refresh failed: ${result.exception.message}")
            }
        }
    }

    private fun startWatchingCountPolling() {
        launch {
            while (true) {
                // The count is refreshed every 5 * 60 * 1000 = 300000 ms. The first refresh comes
                // only after the first full interval.
                delay(5 * 60 * 1000)
                refreshWatchingCount()
            }
        }
    }

    fun sendWatchingStatus(status: WatchingStatus) {
        // GlobalScope keeps this request out of the view model's scope, so cancelling that scope
        // does not cancel it.
        GlobalScope.launch {
            log("params: livestream ${id} ${status.api_name}")
            val result = withContext(Dispatchers.IO) {
                dataRepository.sendWatchingStatus("livestream", id, status)
            }
            if (result is Result.Success) log("Watching status change successfully!")
            else if (result is Result.Error) {
                log("Watching status change failed!")
                result.exception.printStackTrace()
            }
        }
    }

    fun onRefresh() {
        if (livestream) loadLivestream(refresh = true)
        else if (fromArtist) loadArtistVideos()
        else load()
    }

    fun onRelatedVideoClick(video: Video) {
        // Cancelling the pending auto-play stops a manual choice from being followed by an
        // automatic jump 3 seconds later.
        autoPlayJob?.cancel()
        loadNextVideo(video)
    }

    fun onVideoEnded() {
        if (dataRepository.isAutoPlayEnabled()) {
            autoPlayJob?.cancel()
            // Any earlier job is cancelled first, so repeated end events leave only one pending
            // advance.
            autoPlayJob = launch {
                log("delay 3s  ${this@VideoPlayerViewModel}")
                delay(3000)
                log("after delay 3s play next ${this@VideoPlayerViewModel}")
                // The isActive check skips the advance if the job was cancelled right as the delay
                // ended.
                if (isActive) loadNextVideo()
            }
        }
    }

    /**
     * Named and positional arguments are mixed here, so each unnamed value lands on the
     * constructor parameter at its position.
     */
    fun Livestream.toVideo() = Video(
        video_id = this.livestream_id,
        title = this.title,
        images = this.images,
        creators = this.creators,
        false,
        "",
        vimeo_hls_url = this.url,
        views = this.watching,
        "",
        location = this.location,
        emptyList(),
        hasTips = this.has_tips,
        adult_access_only = this.adult_access_only,
        adult_access_notification_text = this.adult_access_notification_text
    )

    fun toggleFavoriteVideo() {
        // The loading flag blocks a second toggle while a request, or a load, is still running.
        if (!loading.get() && data.value != null) {
            loading.set(true)
            // The action comes from isFavorite at the time of the tap. isFavorite itself is not
            // changed here, so it reflects the new state only after checkIsFavorite runs again.
            val action = if (isFavorite.get()) VideoAction.REMOVE
            else VideoAction.ADD

            launch {
                val result = withContext(Dispatchers.IO) {
                    dataRepository.toggleFavoriteVideo(data.value!!, action)
                }

                if (result is Result.Success) {
                    when (action) {
                        VideoAction.ADD -> _messageEvent.value = "Video je dodat u omiljene."
                        VideoAction.REMOVE -> _messageEvent.value = "Video je izbrisan iz omiljenih."
                    }
                } else if (result is Result.Error)
                    _messageEvent.value = "Pokušajte ponovo."

                loading.set(false)
            }
        }
    }
}
