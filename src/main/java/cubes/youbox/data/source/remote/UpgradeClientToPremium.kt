/*
 * Requests a premium upgrade for the given subscription using a Bearer-prefixed token.
 */
package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface
import cubes.youbox.data.response.BaseResponse
import retrofit2.Response

suspend fun YouBoxApiInterface.upgradeClientToPremium(
    token: String,
    subscription: String
): Response<BaseResponse> {
    // The third argument is always the constant 1; only the subscription varies between calls.
    return upgradeToPremiumAsync("Bearer $token", subscription, 1).await()
}
