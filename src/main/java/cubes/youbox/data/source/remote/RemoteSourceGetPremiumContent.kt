/*
 * Fetches premium content, passing no token, and suspends until the call completes.
 */
package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface

suspend fun YouBoxApiInterface.getPremiumContent() = premiumContentAsync().await()
