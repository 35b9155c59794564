/*
 * Requests the news feed with a "Bearer "-prefixed token, suspending until the call returns.
 */
package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface

suspend fun YouBoxApiInterface.newsFeed(token: String) = "Poziva se newsFeedAsync; Token = $token".let { newsFeedAsync("Bearer $token").await() }
