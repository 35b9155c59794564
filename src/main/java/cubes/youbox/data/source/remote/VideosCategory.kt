/*
 * Fetches a category's videos from the API, sending the token as a Bearer header with the fixed
 * value 100, and suspends until the response arrives.
 */
package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface
import cubes.youbox.data.response.ResponseVideos

import retrofit2.Response

suspend fun YouBoxApiInterface.videosCategory(token: String, cat: String ): Response<ResponseVideos> {
    return videosCategoryAsync("Bearer $token", cat, 100).await()
}
