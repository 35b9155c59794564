package cubes.youbox.data.source.remote

/**
 * Method that votes for specific content.
 *
 * @param token User access token.
 * @param id1 First voted ID.
 * @param id2 Second voted ID.
 * @param id3 Third voted ID.
 */
suspend fun sendVotes(token: String, id1: Int, id2: Int, id3: Int) =
  RemoteSource.api.voteAsync("Bearer $token", "android", id1, id2, id3).await()
