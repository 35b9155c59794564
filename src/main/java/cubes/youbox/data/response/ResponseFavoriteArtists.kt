/*
 * Wraps a response whose data field is a list of Artist items, with BaseResponse as its parent.
 */
package cubes.youbox.data.response

data class ResponseFavoriteArtists(val data: List<Artist>) : BaseResponse()
