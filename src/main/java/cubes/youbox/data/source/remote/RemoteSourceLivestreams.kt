package cubes.youbox.data.source.remote

/**
 * The result is whatever the authorized livestreams request returns once await completes.
 */
suspend fun livestreams(token: String) = RemoteSource.api.livestreamsAsync("Bearer $token").await()
