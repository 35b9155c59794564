package cubes.youbox.data.source.remote

/**
 * The platform string "android" is always sent with every purchase request.
 */
suspend fun buyService(token: String, serviceId: Int, serviceName: String) =
    api.buyServiceAsync(
        "Bearer $token",
        serviceId,
        serviceName,
        "android"
    ).await()
