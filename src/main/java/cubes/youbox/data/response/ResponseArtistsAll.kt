/*
 * BaseResponse subclass carrying an AllArtistsResponseData under data.
 */
package cubes.youbox.data.response

data class ResponseArtistsAll(
    val data: AllArtistsResponseData
) : BaseResponse()
