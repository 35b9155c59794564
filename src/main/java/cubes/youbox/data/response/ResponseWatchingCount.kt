/*
 * Wraps a WatchingCountData response as a data class with BaseResponse as its parent.
 */
package cubes.youbox.data.response

data class ResponseWatchingCount(val data: WatchingCountData) : BaseResponse()
