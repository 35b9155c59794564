package cubes.youbox.data.source.remote

/**
 * Method that saves in the Api the Firebase token responsible for sending the push.
 *
 * @param token User access token.
 * @param firebaseToken Firebase token responsible for sending the push.
 */
suspend fun sendFirebaseToken(token: String, firebaseToken: String) =
  RemoteSource.api.notificationsOnAsync("Bearer $token",
    firebaseToken).await()
