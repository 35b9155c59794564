/*
 * Wraps a TokenRefreshResponseData response; being a plain class, its instances compare by
 * identity.
 */
package cubes.youbox.data.response

class ResponseTokenRefresh(val data: TokenRefreshResponseData) : BaseResponse()
