package cubes.youbox.data.source.remote

/**
 * The log line prints first; let then returns the awaited livestream, so the result is the
 * response, not Unit.
 */
suspend fun livestream(token: String, id: Int) = println("getLivestream").let { RemoteSource.api.livestreamAsync("Bearer $token", id).await() }
