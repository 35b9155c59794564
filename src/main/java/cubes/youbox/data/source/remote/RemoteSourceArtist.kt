/*
 * Fetches one artist by id, prefixing the token with "Bearer " and suspending until the call
 * completes.
 */
package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface

suspend fun YouBoxApiInterface.artist(token: String, id: Int) =
    artistAsync("Bearer $token", id).await()
