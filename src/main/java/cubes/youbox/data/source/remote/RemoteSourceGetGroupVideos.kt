/*
 * Fetches a group's videos by group id with a Bearer-prefixed token, awaiting the result.
 */
package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface

suspend fun YouBoxApiInterface.getGroupVideos(
    token: String,
    groupId: Int
) = getGroupVideosAsync("Bearer $token", groupId).await()
