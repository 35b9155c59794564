/*
 * Requests the purchase of a service by id and name, using a Bearer-prefixed token.
 */
package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface

/**
 * Always sends the literal "android" as the fourth argument.
 */
suspend fun YouBoxApiInterface.buyService(token: String, serviceId: Int, serviceName: String) =
    buyServiceAsync(
        "Bearer $token",
        serviceId,
        serviceName,
        "android"
    ).await()
