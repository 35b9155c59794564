/*
 * Fetches genres with a Bearer-prefixed token, suspending until the call completes.
 */
package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface

suspend fun YouBoxApiInterface.getGenres(token: String) =
    getGenresAsync("Bearer $token").await()
