/*
 * BaseResponse subclass carrying a list of Artist under data.
 */
package cubes.youbox.data.response

data class ResponseArtists(
    val data: List<Artist>
) : BaseResponse()
