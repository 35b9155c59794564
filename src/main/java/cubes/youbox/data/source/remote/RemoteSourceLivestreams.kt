/*
 * Fetches the livestream list, prefixing the token with "Bearer ", and suspends until it returns.
 */
package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface

suspend fun YouBoxApiInterface.livestreams(token: String) = livestreamsAsync("Bearer $token").await()
