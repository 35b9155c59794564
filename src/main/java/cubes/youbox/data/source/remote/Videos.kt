/*
 * Fetches all videos; the only input is the token, which is sent with a Bearer prefix.
 */
package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface
import cubes.youbox.data.response.ResponseVideosAll
import retrofit2.Response

suspend fun YouBoxApiInterface.videos(token: String): Response<ResponseVideosAll> {
    return videosAsync("Bearer $token").await()
}
