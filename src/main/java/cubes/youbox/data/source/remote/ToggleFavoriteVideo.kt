package cubes.youbox.data.source.remote

/**
 * Action is sent as given; the caller's casing reaches the server unchanged.
 */
suspend fun toggleFavoriteVideo(token: String, videoId: Int, action: String) =
    RemoteSource.api.toggleFavoriteVideoAsync("Bearer $token", videoId, action).await()
