/*
 * Passes email and password to the login call unchanged and suspends until the response arrives.
 */
package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface

suspend fun YouBoxApiInterface.login(email: String, password: String) = loginAsync(email, password).await()
