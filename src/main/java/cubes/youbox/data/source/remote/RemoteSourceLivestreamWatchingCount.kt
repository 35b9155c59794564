package cubes.youbox.data.source.remote

/**
 * No token is taken, so this request carries no Authorization header.
 */
suspend fun livestreamWatchingCount(id: Int) = RemoteSource.api.livestreamWatchingCountAsync(id).await()
