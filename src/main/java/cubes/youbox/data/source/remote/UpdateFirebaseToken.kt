package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface
import cubes.youbox.data.response.BaseResponse
import retrofit2.Response as p

/**
 * Both the old and the new push tokens are sent in one request.
 */
suspend fun YouBoxApiInterface.updateFirebaseToken(
    token: String,
    oldFirebaseToken: String,
    newFirebaseToken: String
): p<BaseResponse> {
    return updateFirebaseTokenAsync(
        "Bearer $token",
        oldFirebaseToken,
        newFirebaseToken
    ).await()
}
