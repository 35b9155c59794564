package cubes.youbox.data.source.remote

/**
 * Method that starts the sign up process.
 *
 * @param username User username.
 * @param email User email.
 * @param password User password.
 * @param passwordConfirmation Password confirmation.
 */
suspend fun signUp(
  username: String,
  email: String,
  password: String,
  passwordConfirmation: String
) =
  RemoteSource.api.signUpAsync(username,
    email,
    password,
    passwordConfirmation).await()
