package cubes.youbox.data.source.remote

/**
 * Method that sends the watching status to the Api.
 *
 * @param token User access token.
 * @param type Content type.
 * @param id Content ID.
 * @param status Watching status.
 */
suspend fun sendWatchingStatus(token: String, type: String, id: Int, status: String) =
  RemoteSource.api.sendWatchingStatusAsync("Bearer $token", type, id, status).await()
