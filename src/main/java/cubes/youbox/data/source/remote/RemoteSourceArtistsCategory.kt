/*
 * Fetches the artists of one category, always passing a fixed 100 as the call's third argument.
 */
package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface

suspend fun YouBoxApiInterface.artistsCategory(token: String, cat: String) =
    artistsCategoryAsync("Bearer $token", cat, 100).await()
