/*
 * Wraps a response whose data field is a list of Transaction entries.
 */
package cubes.youbox.data.response

data class ResponseTransactions(val data: List<Transaction>) : BaseResponse()
