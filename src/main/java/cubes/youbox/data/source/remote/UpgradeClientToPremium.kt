package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface
import cubes.youbox.data.response.BaseResponse
import retrofit2.Response as p

suspend fun YouBoxApiInterface.upgradeClientToPremium(
    token: String,
    subscription: String
): p<BaseResponse> {
    // The third argument is always 1; callers cannot choose it.
    return upgradeToPremiumAsync("Bearer $token", subscription, 1).await()
}
