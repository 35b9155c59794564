/*
 * Fetches one livestream's tips list, sending the token with a Bearer prefix and awaiting the
 * deferred call.
 */
package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface
import cubes.youbox.data.response.ResponseTipsList
import retrofit2.Response

suspend fun YouBoxApiInterface.tipsList(token: String, livestreamId: Int): Response<ResponseTipsList> {
    return tipsListAsync("Bearer $token", livestreamId).await()
}
