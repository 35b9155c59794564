/*
 * Runs the device-connection check through myLivestreamDataAsync, passing the id and Firebase
 * token with a Bearer-prefixed token.
 */
package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface

suspend fun YouBoxApiInterface.checkDeviceAllowedToConnect(token: String, id: Int, firebaseToken: String) =
    myLivestreamDataAsync("Bearer $token", id, firebaseToken).await()
