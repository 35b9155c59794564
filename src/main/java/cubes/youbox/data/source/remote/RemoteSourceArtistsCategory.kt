package cubes.youbox.data.source.remote

/**
 * The third argument is fixed at 100 and cannot be changed by callers.
 */
suspend fun artistsCategory(token: String, cat: String) =
    api.artistsCategoryAsync("Bearer $token", cat, 100).await()
