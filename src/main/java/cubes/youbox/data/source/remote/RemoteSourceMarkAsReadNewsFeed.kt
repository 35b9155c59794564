package cubes.youbox.data.source.remote

// The remaining request parameters keep their default values.
suspend fun markAsReadNewsFeed(token: String, id: String) = RemoteSource.api.markAsReadNewsFeedAsync("Bearer $token", id).await()
