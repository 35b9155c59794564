package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface

/**
 * Method that sends the watching status to the Api.
 *
 * @param token User access token.
 * @param type Content type.
 * @param id Content ID.
 * @param status Watching status.
 */
suspend fun YouBoxApiInterface.sendWatchingStatus(token: String, type: String, id: Int, status: String) =
  sendWatchingStatusAsync("Bearer $token", type, id, status).await()
