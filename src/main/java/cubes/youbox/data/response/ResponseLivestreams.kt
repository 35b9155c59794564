/*
 * Wraps a response whose data field is a single LivestreamsResponseData object, with BaseResponse
 * as its parent.
 */
package cubes.youbox.data.response

data class ResponseLivestreams(val data: LivestreamsResponseData) : BaseResponse()
