/*
 * Toggles an artist's favorite state; unlike the comment-like toggle, the action string is sent
 * unchanged.
 */
package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface

suspend fun YouBoxApiInterface.toggleFavoriteArtist(token: String, artistId: Int, action: String) =
    toggleFavoriteArtistAsync("Bearer $token", artistId, action).await()
