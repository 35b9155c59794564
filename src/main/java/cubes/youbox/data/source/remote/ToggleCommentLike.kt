package cubes.youbox.data.source.remote

import app.base.log

/**
 * Lowercases the action before sending, so callers may pass any letter case.
 */
suspend fun toggleCommentLike(id: Int, action: String, token: String) = run {
    log("toggleCommentLike: $id $action")
    RemoteSource.api.toggleCommentLileAsync("Bearer $token", id, action.toLowerCase()).await()
}
