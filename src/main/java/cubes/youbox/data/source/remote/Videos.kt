package cubes.youbox.data.source.remote

import cubes.youbox.data.response.ResponseVideosAll
import l.p

/**
 * Takes no paging or filter arguments; only the bearer token is sent.
 */
suspend fun videos(token: String): p<ResponseVideosAll> {
    return RemoteSource.api.videosAsync("Bearer $token").await()
}
