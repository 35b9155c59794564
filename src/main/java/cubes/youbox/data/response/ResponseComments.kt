/*
 * BaseResponse carrying a list of CommentApi under data. Unlike its neighbours, it is a plain
 * class rather than a data class.
 */
package cubes.youbox.data.response

class ResponseComments(
    val data: List<CommentApi>
) : BaseResponse()
