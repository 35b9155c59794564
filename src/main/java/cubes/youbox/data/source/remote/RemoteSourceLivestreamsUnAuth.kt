/*
 * Fetches livestreams without any token, suspending until the response is ready.
 */
package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface

suspend fun YouBoxApiInterface.livestreamsUnAuth() = livestreamsUnAuthAsync().await()
