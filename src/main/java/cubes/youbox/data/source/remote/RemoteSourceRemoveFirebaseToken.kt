package cubes.youbox.data.source.remote

/**
 * Method that removes from the application the Firebase token responsible for sending the push.
 *
 * @param token User access token.
 * @param firebaseToken Firebase token responsible for sending the push.
 */
suspend fun removeFirebaseToken(token: String, firebaseToken: String) =
  RemoteSource.api.notificationsOffAsync("Bearer $token",
    firebaseToken).await()
