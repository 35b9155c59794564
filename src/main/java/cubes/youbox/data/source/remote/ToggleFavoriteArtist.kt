package cubes.youbox.data.source.remote

/**
 * Action goes through unchanged; unlike comment likes, its case is not normalised.
 */
suspend fun toggleFavoriteArtist(token: String, artistId: Int, action: String) =
    RemoteSource.api.toggleFavoriteArtistAsync("Bearer $token", artistId, action).await()
