/*
 * Wraps a response whose data field is a list of Video entries, with no BaseResponse parent.
 */
package cubes.youbox.data.response

data class ResponseVideos(val data: List<Video>)
