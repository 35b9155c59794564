/*
 * Fetches the full artist list with a Bearer-prefixed token, suspending until the call completes.
 */
package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface

suspend fun YouBoxApiInterface.artists(token: String) =
    artistsAsync("Bearer $token").await()
