package cubes.youbox.data.source.remote

/**
 * This call takes no token argument, unlike every other call here.
 */
suspend fun forgotPassword(email: String) =
    api.forgotPasswordAsync(email).await()
