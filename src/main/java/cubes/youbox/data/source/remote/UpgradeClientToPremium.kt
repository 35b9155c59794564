package cubes.youbox.data.source.remote

import cubes.youbox.data.response.BaseResponse
import l.p

suspend fun upgradeClientToPremium(
    token: String,
    subscription: String
): p<BaseResponse> {
    // The third argument is always 1; callers cannot choose it.
    return RemoteSource.api.upgradeToPremiumAsync("Bearer $token", subscription, 1).await()
}
