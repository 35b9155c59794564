package cubes.youbox.data.source.remote

/**
 * Method that search for a term in the Api.
 *
 * @param token User access token.
 * @param term Searched term.
 */
suspend fun search(token: String, term: String) =
  RemoteSource.api.searchAsync("Bearer $token", term).await()
