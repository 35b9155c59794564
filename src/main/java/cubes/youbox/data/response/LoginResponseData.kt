/*
 * Login result: message type and text, access and refresh tokens with the token's expiry, and the
 * logged-in user.
 */
package cubes.youbox.data.response

import cubes.youbox.data.model.User

data class LoginResponseData(
    val type: String,
    val text: String,
    val api_token: String,
    val refresh_token: String,
    val api_token_expires: String,
    val user: User
)
