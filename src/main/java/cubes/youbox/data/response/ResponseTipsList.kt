/*
 * Wraps a response whose data field is a list of TipsListItem entries.
 */
package cubes.youbox.data.response

data class ResponseTipsList(val data: List<TipsListItem>) : BaseResponse()
