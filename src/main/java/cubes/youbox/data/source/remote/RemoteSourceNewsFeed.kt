package cubes.youbox.data.source.remote

/**
 * let returns the awaited response, so the built string never becomes the result.
 */
suspend fun newsFeed(token: String) = "Poziva se newsFeedAsync; Token = $token".let { RemoteSource.api.newsFeedAsync("Bearer $token").await() }
