/*
 * Requests a password reset by email alone; unlike the other calls here, it sends no token.
 */
package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface

suspend fun YouBoxApiInterface.forgotPassword(email: String) =
    forgotPasswordAsync(email).await()
