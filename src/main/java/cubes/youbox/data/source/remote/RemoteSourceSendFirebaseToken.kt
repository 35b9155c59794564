package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface

/**
 * Method that saves in the Api the Firebase token responsible for sending the push.
 *
 * @param token User access token.
 * @param firebaseToken Firebase token responsible for sending the push.
 */
suspend fun YouBoxApiInterface.sendFirebaseToken(token: String, firebaseToken: String) =
  notificationsOnAsync("Bearer $token",
    firebaseToken).await()
