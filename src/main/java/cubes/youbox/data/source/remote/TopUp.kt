/*
 * Sends a top-up request for the given amount with a Bearer-prefixed token and returns the awaited
 * Retrofit response.
 */
package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface
import cubes.youbox.data.response.ResponseTopUp
import retrofit2.Response

suspend fun YouBoxApiInterface.topUp(token: String, amount: Int): Response<ResponseTopUp> {
    return topUpAsync("Bearer $token", amount).await()
}
