/*
 * Submits a password change, passing the current, new and confirming passwords through unchanged
 * with a Bearer-prefixed token.
 */
package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface

/**
 * New and confirming passwords are not compared here; both go to the call as given.
 */
suspend fun YouBoxApiInterface.changePassword(
    token: String, password: String, newPassword: String, newPasswordConfirm: String
) = changePasswordAsync("Bearer $token", password, newPassword, newPasswordConfirm).await()
