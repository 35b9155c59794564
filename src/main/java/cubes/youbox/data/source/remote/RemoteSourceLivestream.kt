/*
 * Prints "getLivestream", then requests the livestream by id with a "Bearer "-prefixed token and
 * awaits the result.
 */
package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface

suspend fun YouBoxApiInterface.livestream(token: String, id: Int) = println("getLivestream").let { livestreamAsync("Bearer $token", id).await() }
