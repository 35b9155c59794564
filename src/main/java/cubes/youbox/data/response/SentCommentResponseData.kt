/*
 * Holds only the integer comment_id from a sent-comment response.
 */
package cubes.youbox.data.response

data class SentCommentResponseData(
    val comment_id: Int
)
