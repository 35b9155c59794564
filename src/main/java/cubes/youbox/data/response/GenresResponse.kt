/*
 * Wraps the genre list found under data as a BaseResponse subtype.
 */
package cubes.youbox.data.response

class GenresResponse(
    val data : List<Genre>):BaseResponse()
