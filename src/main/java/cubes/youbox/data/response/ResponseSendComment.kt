/*
 * Wraps a SentCommentResponseData response as a data class with BaseResponse as its parent.
 */
package cubes.youbox.data.response

data class ResponseSendComment(val data: SentCommentResponseData) : BaseResponse()
