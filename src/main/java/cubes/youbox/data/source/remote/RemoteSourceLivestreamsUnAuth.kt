package cubes.youbox.data.source.remote

/**
 * This is the livestreams request without a token or Authorization header.
 */
suspend fun livestreamsUnAuth() = RemoteSource.api.livestreamsUnAuthAsync().await()
