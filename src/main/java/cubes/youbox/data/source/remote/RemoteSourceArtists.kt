package cubes.youbox.data.source.remote

/**
 * Suspends until the deferred request completes; its exceptions surface through await.
 */
suspend fun artists(token: String) =
    api.artistsAsync("Bearer $token").await()
