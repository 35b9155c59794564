/*
 * Wraps a SearchResponseData response; being a plain class, its instances compare by identity.
 */
package cubes.youbox.data.response

class ResponseSearch(val data: SearchResponseData) : BaseResponse()
