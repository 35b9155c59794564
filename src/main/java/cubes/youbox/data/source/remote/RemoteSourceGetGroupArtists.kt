/*
 * Fetches a group's artists by group id with a Bearer-prefixed token, awaiting the result.
 */
package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface

suspend fun YouBoxApiInterface.getGroupArtists(
    token: String,
    groupId: Int
) = getGroupArtistsAsync("Bearer $token", groupId).await()
