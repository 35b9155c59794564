package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface

/**
 * Method that add new comment to the desired content.
 *
 * @param token User access token.
 * @param id Content ID.
 * @param type Content type.
 * @param content Comment text.
 */
suspend fun YouBoxApiInterface.sendComment(token: String, id: Int, type: String, content: String) =
  sendCommentsAsync("Bearer $token", id, type, content).await()
