package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface

/**
 * Method that search for a term in the Api.
 *
 * @param token User access token.
 * @param term Searched term.
 */
suspend fun YouBoxApiInterface.search(token: String, term: String) =
  searchAsync("Bearer $token", term).await()
