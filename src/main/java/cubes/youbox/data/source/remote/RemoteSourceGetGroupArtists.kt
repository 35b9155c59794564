package cubes.youbox.data.source.remote

/**
 * Suspends until the group's artists arrive; the token is sent with the "Bearer " prefix.
 */
suspend fun RemoteSource.getGroupArtists(
    token: String,
    groupId: Int
) = api.getGroupArtistsAsync("Bearer $token", groupId).await()
