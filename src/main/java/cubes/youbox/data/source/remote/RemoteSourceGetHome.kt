/*
 * Fetches home data with a Bearer-prefixed token, suspending until the response arrives.
 */
package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface

suspend fun YouBoxApiInterface.getHome(token : String) = getHomeAsync("Bearer $token").await()
