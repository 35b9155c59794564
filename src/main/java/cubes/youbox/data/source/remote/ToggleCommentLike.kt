/*
 * Logs the comment id and action, then toggles a like on that comment through the awaited
 * Bearer-authorized call.
 */
package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface
import app.base.log

suspend fun YouBoxApiInterface.toggleCommentLike(id: Int, action: String, token: String) = run {
    log("toggleCommentLike: $id $action")
    // The action is lowercased before sending, so an input such as LIKE goes out as like.
    toggleCommentLileAsync("Bearer $token", id, action.toLowerCase()).await()
}
