package cubes.youbox.data.source.remote

/**
 * Same "Bearer "-prefixed token as the artists call, keyed by the group id.
 */
suspend fun RemoteSource.getGroupVideos(
    token: String,
    groupId: Int
) = api.getGroupVideosAsync("Bearer $token", groupId).await()
