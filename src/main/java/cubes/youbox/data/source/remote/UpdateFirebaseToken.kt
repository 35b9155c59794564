/*
 * Sends the old and new Firebase tokens together in one call, authorized by the Bearer-prefixed
 * user token, and returns the awaited Retrofit response.
 */
package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface
import cubes.youbox.data.response.BaseResponse
import retrofit2.Response

suspend fun YouBoxApiInterface.updateFirebaseToken(
    token: String,
    oldFirebaseToken: String,
    newFirebaseToken: String
): Response<BaseResponse> {
    return updateFirebaseTokenAsync(
        "Bearer $token",
        oldFirebaseToken,
        newFirebaseToken
    ).await()
}
