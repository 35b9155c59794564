/*
 * Carries the api_token and refresh_token pair from a token refresh.
 */
package cubes.youbox.data.response

data class TokenRefreshResponseData(
    val api_token: String,
    val refresh_token: String
)
