/*
 * Loads the user's favorite artists from the remote API, logging each request before awaiting the
 * typed Retrofit response.
 */
package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface
import app.base.log
import cubes.youbox.data.response.ResponseFavoriteArtists
import retrofit2.Response

/**
 * Returns the raw Response, so callers must check success and a possibly null body themselves.
 */
suspend fun YouBoxApiInterface.favoriteArtists(token: String): Response<ResponseFavoriteArtists> {
    log("get from remote favorite artists")
    return favoriteArtistsAsync("Bearer $token").await()
}
