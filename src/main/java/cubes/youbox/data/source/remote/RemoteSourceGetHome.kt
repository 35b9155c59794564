package cubes.youbox.data.source.remote

/**
 * Takes the raw token and suspends until the home payload arrives.
 */
suspend fun RemoteSource.getHome(token : String) = api.getHomeAsync("Bearer $token").await()
