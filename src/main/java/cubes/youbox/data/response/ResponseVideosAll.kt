/*
 * Wraps an AllVideosResponseData response as a data class with BaseResponse as its parent.
 */
package cubes.youbox.data.response

data class ResponseVideosAll(val data: AllVideosResponseData) : BaseResponse()
