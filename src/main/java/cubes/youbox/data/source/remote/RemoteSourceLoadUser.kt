package cubes.youbox.data.source.remote

/**
 * A failed request surfaces from await as an exception to the caller.
 */
suspend fun loadUser(token: String) = RemoteSource.api.userAsync("Bearer $token").await()
