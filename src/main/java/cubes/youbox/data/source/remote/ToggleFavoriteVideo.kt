/*
 * Toggles a video's favorite state; as with artists, the action string is passed through without
 * lowercasing.
 */
package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface

suspend fun YouBoxApiInterface.toggleFavoriteVideo(token: String, videoId: Int, action: String) =
    toggleFavoriteVideoAsync("Bearer $token", videoId, action).await()
