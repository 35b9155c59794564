package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface

/**
 * Method that removes from the application the Firebase token responsible for sending the push.
 *
 * @param token User access token.
 * @param firebaseToken Firebase token responsible for sending the push.
 */
suspend fun YouBoxApiInterface.removeFirebaseToken(token: String, firebaseToken: String) =
  notificationsOffAsync("Bearer $token",
    firebaseToken).await()
