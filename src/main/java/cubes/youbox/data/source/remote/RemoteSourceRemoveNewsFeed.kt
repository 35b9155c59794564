package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface

/**
 * Method that removes an item from the news feed.
 *
 * @param token User access token.
 * @param id ID of the item to remove.
 */
suspend fun YouBoxApiInterface.removeNewsFeed(token: String, id: String) =
  removeNewsFeedAsync("Bearer $token", id).await()
