/*
 * Wraps a TopUpResponseData response and, unlike most of these wrappers, does not extend
 * BaseResponse.
 */
package cubes.youbox.data.response

data class ResponseTopUp(val data: TopUpResponseData)
