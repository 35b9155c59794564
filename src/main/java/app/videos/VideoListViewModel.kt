/*
 * Loads the video list for one section and exposes it through data-binding flags and LiveData.
 * Construction starts a load at once. The load fetches the section's videos and the favorite
 * videos in parallel on the IO dispatcher. It marks each video found among the favorites before
 * publishing the list. Adding or removing a favorite reports its outcome as a message, and both
 * operations drive the same loading flag.
 */
package app.videos

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ScopedViewModel
import app.ui.list.Section
import app.video.list.VideoAction
import cubes.youbox.data.model.Result
import cubes.youbox.data.response.Video
import cubes.youbox.data.source.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoListViewModel(private val dataRepository: DataRepository, private val category: Section, private val groupId: Int) :
        ScopedViewModel() {

    val loading = ObservableBoolean()
    val errorLoading = ObservableBoolean()

    private val _data = MutableLiveData<List<Video>>()
    val data: LiveData<List<Video>> = _data

    val favorites = dataRepository.getFavoriteVideosLive()

    init {
        load()
    }

    fun load() {
        loading.set(true)
        errorLoading.set(false)
        launch {
            val videosResult = async(Dispatchers.IO) {
                when (category) {
                    // groupId is read only for the Group section; every other section ignores it.
                    Section.Group -> dataRepository.getGroupVideos(groupId)
                    Section.MyVideos -> dataRepository.getMyVideos()
                    else -> dataRepository.getVideosCategory(category)
                }
            }
            val favoritesResult = async(Dispatchers.IO) {
                dataRepository.getFavoriteVideos()
            }
            // Both requests are already running, so awaiting them in turn takes about as long as
            // the slower one.
            val videos = videosResult.await()
            val favoriteVideos = favoritesResult.await()
            // The list is published only when both requests succeed, so a failed favorites request
            // hides the videos too.
            if (videos is Result.Success && favoriteVideos is Result.Success) {
                // Mark each loaded video that is also among the favorites
                for (video in videos.data) {
                    // Matching is by video_id, so the video objects need not be the same
                    // instances.
                    video.favorite = favoriteVideos.data.any { it.video_id == video.video_id }
                }
                _data.value = videos.data
            } else if (videos is Result.Error) {
                errorLoading.set(true)
                _messageEvent.value = videos.exception.message
            } else if (favoriteVideos is Result.Error) {
                errorLoading.set(true)
                _messageEvent.value = favoriteVideos.exception.message
            }
            loading.set(false)
        }
    }

    fun onRefreshClick() {
        load()
    }

    fun toggleFavoriteVideo(video: Video) {
        loading.set(true)
        // The action is the opposite of the current flag: a favorite video gets REMOVE, any other
        // video gets ADD.
        val action = if (video.favorite) VideoAction.REMOVE else VideoAction.ADD
        launch {
            val result = withContext(Dispatchers.IO) {
                dataRepository.toggleFavoriteVideo(video, action)
            }
            when (result) {
                is Result.Success -> when (action) {
                    VideoAction.ADD -> _messageEvent.value = "Video je dodat u omiljene."
                    VideoAction.REMOVE -> _messageEvent.value = "Video je izbrisan iz omiljenih."
                }
                is Result.Error -> {
                    _messageEvent.value = "Pokušajte ponovo."
                }
            }
            loading.set(false)
        }
    }
}
