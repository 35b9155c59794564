package cubes.youbox.data.source.remote

/**
 * Method that sends tips to a specific live.
 *
 * @param token User access token.
 * @param amount Tip amount.
 * @param livestreamId Livestream ID.
 */
suspend fun tip(token: String, amount: Int, livestreamId: Int) =
  RemoteSource.api.tipAsync("Bearer $token", amount, livestreamId, "android").await()
