/*
 * BaseResponse subclass carrying a single ArtistResponseData under data.
 */
package cubes.youbox.data.response

data class ResponseArtist(
    val data: ArtistResponseData
) : BaseResponse()
