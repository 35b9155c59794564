package cubes.youbox.data.source.remote

/**
 * Method that refresh the user token.
 *
 * @param token The token to be refreshed.
 * @param refreshToken The refresh token.
 */
suspend fun refreshToken(token: String, refreshToken: String) =
  RemoteSource.api.refreshTokenAsync(token, refreshToken).await()
