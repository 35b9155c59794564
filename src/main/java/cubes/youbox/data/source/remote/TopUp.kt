package cubes.youbox.data.source.remote

import cubes.youbox.data.response.ResponseTopUp
import l.p

/**
 * Awaiting the deferred rethrows any request failure to the calling coroutine.
 */
suspend fun topUp(token: String, amount: Int): p<ResponseTopUp> {
    return RemoteSource.api.topUpAsync("Bearer $token", amount).await()
}
