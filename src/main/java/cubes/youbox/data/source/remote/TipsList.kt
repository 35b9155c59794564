package cubes.youbox.data.source.remote

import cubes.youbox.data.response.ResponseTipsList
import l.p

/**
 * Sends the raw token under the Bearer scheme, so callers omit the prefix.
 */
suspend fun tipsList(token: String, livestreamId: Int): p<ResponseTipsList> {
    return RemoteSource.api.tipsListAsync("Bearer $token", livestreamId).await()
}
