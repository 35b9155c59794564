/*
 * Wraps a single VideoResponseData response as a data class with BaseResponse as its parent.
 */
package cubes.youbox.data.response

data class ResponseVideo(val data: VideoResponseData) : BaseResponse()
