package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface

/**
 * Method that votes for specific content.
 *
 * @param token User access token.
 * @param id1 First voted ID.
 * @param id2 Second voted ID.
 * @param id3 Third voted ID.
 */
suspend fun YouBoxApiInterface.sendVotes(token: String, id1: Int, id2: Int, id3: Int) =
  voteAsync("Bearer $token", "android", id1, id2, id3).await()
