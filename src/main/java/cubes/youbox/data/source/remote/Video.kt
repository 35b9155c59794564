package cubes.youbox.data.source.remote

import cubes.youbox.data.response.ResponseVideo
import l.p

/**
 * Suspends until the single-video request finishes; failures propagate to the caller.
 */
suspend fun video(token: String, id: Int): p<ResponseVideo> {
    return RemoteSource.api.videoAsync("Bearer $token", id).await()
}
