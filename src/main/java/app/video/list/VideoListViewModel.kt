/*
 * Loads all videos and the favorites list in parallel on the IO dispatcher. It then flags each
 * video that appears among the favorites and publishes the combined result to videosData. The
 * loading and errorLoading flags and the message event report progress and failures to the UI. All
 * four lateinit properties must be assigned before load runs, or it throws.
 */
package app.video.list

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import cubes.youbox.data.model.Result
import cubes.youbox.data.response.AllVideosResponseData
import cubes.youbox.data.response.Video
import cubes.youbox.data.response.VideosResponseData
import cubes.youbox.data.source.DataRepository

import app.base.ScopedViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class VideoListViewModel : ScopedViewModel() {

    lateinit var loading: ObservableBoolean
    lateinit var errorLoading: ObservableBoolean
    lateinit var videosData: MutableLiveData<VideosResponseData>
    lateinit var repository: DataRepository

    // Marks each video found in the favorites list and publishes the combined data.
    fun mergeFavorites(
        list: List<Video>,
        data: AllVideosResponseData
    ) {
        // Each video is matched by video_id with a linear scan of the favorites, so 20 videos
        // against 5 favorites take up to 100 comparisons.
        data.top.forEach { topVideo -> topVideo.favorite = list.any { it.video_id == topVideo.video_id } }
        data.new.forEach { topVideo -> topVideo.favorite = list.any { it.video_id == topVideo.video_id } }
        data.youbox.forEach { topVideo -> topVideo.favorite = list.any { it.video_id == topVideo.video_id } }
        data.groups.forEach { genreInfo ->
            genreInfo.videos.forEach { topVideo ->
                topVideo.favorite = list.any { it.video_id == topVideo.video_id }
            }
        }
        // The premium and private lists pass through without their favorite flags being set.
        videosData.value = VideosResponseData(
            top_videos = data.top,
            favorite_videos = list,
            new_videos = data.new,
            youbox_videos = data.youbox,
            premium = data.premium,
            private_videos = data.private,
            groups = data.groups
        )
    }

    fun load() {
        loading.set(true)
        errorLoading.set(false)
        launch {
            val videosDef = async(Dispatchers.IO) { repository.getVideos() }
            val favoritesDef = async(Dispatchers.IO) { repository.getFavoriteVideos() }
            val videosResult = videosDef.await()
            val favoritesResult = favoritesDef.await()
            // Data is published only when both calls succeed; if both fail, only the videos error
            // is reported.
            if (videosResult is Result.Success && favoritesResult is Result.Success) {
                mergeFavorites(favoritesResult.data, videosResult.data)
            } else if (videosResult is Result.Error) {
                errorLoading.set(true)
                // An exception with no message posts an empty string.
                _messageEvent.value = videosResult.exception.message ?: ""
            } else if (favoritesResult is Result.Error) {
                errorLoading.set(true)
                _messageEvent.value = favoritesResult.exception.message ?: ""
            }
            // Reset whether the load succeeded or failed.
            loading.set(false)
        }
    }

    fun onRefresh() {
        load()
    }
}
