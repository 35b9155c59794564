package cubes.youbox.data.source.remote

/**
 * Per-user list: needs the caller's raw token, prefixed here with "Bearer ".
 */
suspend fun RemoteSource.getMyVideos(token : String) = api.getMyVideosAsync("Bearer $token").await()
