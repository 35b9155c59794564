/*
 * Fetches the my-videos list with a Bearer-prefixed token, awaiting the response.
 */
package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface

suspend fun YouBoxApiInterface.getMyVideos(token : String) = getMyVideosAsync("Bearer $token").await()
