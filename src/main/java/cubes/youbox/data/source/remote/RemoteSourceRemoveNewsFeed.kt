package cubes.youbox.data.source.remote

/**
 * Method that removes an item from the news feed.
 *
 * @param token User access token.
 * @param id ID of the item to remove.
 */
suspend fun removeNewsFeed(token: String, id: String) =
  RemoteSource.api.removeNewsFeedAsync("Bearer $token", id).await()
