package cubes.youbox.data.source.remote

/**
 * Method that add new comment to the desired content.
 *
 * @param token User access token.
 * @param id Content ID.
 * @param type Content type.
 * @param content Comment text.
 */
suspend fun sendComment(token: String, id: Int, type: String, content: String) =
  RemoteSource.api.sendCommentsAsync("Bearer $token", id, type, content).await()
