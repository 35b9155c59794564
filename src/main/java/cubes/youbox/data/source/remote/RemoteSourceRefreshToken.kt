package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface

/**
 * Method that refresh the user token.
 *
 * @param token The token to be refreshed.
 * @param refreshToken The refresh token.
 */
suspend fun YouBoxApiInterface.refreshToken(token: String, refreshToken: String) =
  refreshTokenAsync(token, refreshToken).await()
