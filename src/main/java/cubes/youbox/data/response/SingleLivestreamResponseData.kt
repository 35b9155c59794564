/*
 * Wraps exactly one Livestream object under the livestream field.
 */
package cubes.youbox.data.response

data class SingleLivestreamResponseData(
    val livestream: Livestream
)
