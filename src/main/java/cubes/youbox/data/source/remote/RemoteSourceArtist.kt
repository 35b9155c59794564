package cubes.youbox.data.source.remote

/**
 * The token is passed bare; the "Bearer " prefix is added here.
 */
suspend fun artist(token: String, id: Int) =
    api.artistAsync("Bearer $token", id).await()
