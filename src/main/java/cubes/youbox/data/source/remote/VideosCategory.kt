package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface
import cubes.youbox.data.response.ResponseVideos

import retrofit2.Response as p

suspend fun YouBoxApiInterface.videosCategory(token: String, cat: String ): p<ResponseVideos> {
    // The token gets its "Bearer " prefix here, so callers pass it bare.
    return videosCategoryAsync("Bearer $token", cat, 100).await()
}
