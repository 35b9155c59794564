/*
 * Loads user data by passing the token with a "Bearer " prefix, then awaits the reply.
 */
package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface

suspend fun YouBoxApiInterface.loadUser(token: String) = userAsync("Bearer $token").await()
