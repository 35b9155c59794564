package cubes.youbox.data.source.remote

/**
 * Takes no token; no Bearer credential goes with this request.
 */
suspend fun RemoteSource.getPremiumContent() = api.premiumContentAsync().await()
