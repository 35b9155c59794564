/*
 * Loads favorite videos remotely; the log line comes before the await, so it appears even when the
 * call fails.
 */
package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface
import app.base.log
import cubes.youbox.data.response.ResponseVideos
import retrofit2.Response

/**
 * The Retrofit Response of ResponseVideos is returned unwrapped for the caller.
 */
suspend fun YouBoxApiInterface.favoriteVideos(token: String): Response<ResponseVideos> {
    log("get from remote favorite videos")
    return favoriteVideosAsync("Bearer $token").await()
}
