/*
 * Fetches a single video by id with a Bearer-prefixed token and returns the awaited Retrofit
 * response.
 */
package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface
import cubes.youbox.data.response.ResponseVideo
import retrofit2.Response

suspend fun YouBoxApiInterface.video(token: String, id: Int): Response<ResponseVideo> {
    return videoAsync("Bearer $token", id).await()
}
