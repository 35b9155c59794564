/*
 * Requests the watching count for a livestream id, sending no token, and awaits the result.
 */
package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface

suspend fun YouBoxApiInterface.livestreamWatchingCount(id: Int) = livestreamWatchingCountAsync(id).await()
