/*
 * Fetches serial data for a string id, passing no token, and awaits the response.
 */
package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface

suspend fun YouBoxApiInterface.getSerialData(id:String) = serialDataAsync(id).await()
