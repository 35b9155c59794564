package cubes.youbox.data.source.remote

/**
 * The passwords are forwarded unchanged; nothing here checks that the new and confirm values
 * match.
 */
suspend fun changePassword(
    token: String, password: String, newPassword: String, newPasswordConfirm: String
) = api.changePasswordAsync("Bearer $token", password, newPassword, newPasswordConfirm).await()
