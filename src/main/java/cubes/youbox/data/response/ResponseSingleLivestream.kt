/*
 * Wraps a SingleLivestreamResponseData response as a data class with BaseResponse as its parent.
 */
package cubes.youbox.data.response

data class ResponseSingleLivestream(val data: SingleLivestreamResponseData) : BaseResponse()
