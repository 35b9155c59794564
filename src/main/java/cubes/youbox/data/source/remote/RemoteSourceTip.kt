package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface

/**
 * Method that sends tips to a specific live.
 *
 * @param token User access token.
 * @param amount Tip amount.
 * @param livestreamId Livestream ID.
 */
suspend fun YouBoxApiInterface.tip(token: String, amount: Int, livestreamId: Int) =
  tipAsync("Bearer $token", amount, livestreamId, "android").await()
