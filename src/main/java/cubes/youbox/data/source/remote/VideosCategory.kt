package cubes.youbox.data.source.remote

import cubes.youbox.data.response.ResponseVideos

import l.p

suspend fun videosCategory(token: String, cat: String ): p<ResponseVideos> {
    // The token gets its "Bearer " prefix here, so callers pass it bare.
    return RemoteSource.api.videosCategoryAsync("Bearer $token", cat, 100).await()
}
