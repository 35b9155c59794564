package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface

/**
 * Method that starts the sign up process.
 *
 * @param username User username.
 * @param email User email.
 * @param password User password.
 * @param passwordConfirmation Password confirmation.
 */
suspend fun YouBoxApiInterface.signUp(
  username: String,
  email: String,
  password: String,
  passwordConfirmation: String
) =
  signUpAsync(username,
    email,
    password,
    passwordConfirmation).await()
