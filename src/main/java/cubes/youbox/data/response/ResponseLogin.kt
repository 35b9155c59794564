/*
 * Wraps a LoginResponseData response; being a plain class, its instances compare by identity.
 */
package cubes.youbox.data.response

class ResponseLogin(val data: LoginResponseData) : BaseResponse()
