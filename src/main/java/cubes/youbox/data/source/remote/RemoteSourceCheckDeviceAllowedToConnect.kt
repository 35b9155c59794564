package cubes.youbox.data.source.remote

/**
 * The id and firebaseToken are sent along with the Bearer-prefixed token.
 */
suspend fun checkDeviceAllowedToConnect(token: String, id: Int, firebaseToken: String) =
    api.myLivestreamDataAsync("Bearer $token", id, firebaseToken).await()
