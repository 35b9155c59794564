package cubes.youbox.data.source.remote

/**
 * Expects the raw token; the "Bearer " scheme prefix is added here.
 */
suspend fun RemoteSource.getGenres(token: String) =
    api.getGenresAsync("Bearer $token").await()
