package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface

// The remaining request parameters keep their default values.
suspend fun YouBoxApiInterface.markAsReadNewsFeed(token: String, id: String) = markAsReadNewsFeedAsync("Bearer $token", id).await()
