/*
 * Wraps a single integer, watching, as the whole payload of a response.
 */
package cubes.youbox.data.response

data class WatchingCountData(

	val watching: Int
)
