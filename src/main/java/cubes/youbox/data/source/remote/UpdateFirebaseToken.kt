package cubes.youbox.data.source.remote

import cubes.youbox.data.response.BaseResponse
import l.p

/**
 * Both the old and the new push tokens are sent in one request.
 */
suspend fun updateFirebaseToken(
    token: String,
    oldFirebaseToken: String,
    newFirebaseToken: String
): p<BaseResponse> {
    return RemoteSource.api.updateFirebaseTokenAsync(
        "Bearer $token",
        oldFirebaseToken,
        newFirebaseToken
    ).await()
}
