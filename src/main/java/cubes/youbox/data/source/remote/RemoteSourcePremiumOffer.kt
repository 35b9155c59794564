/*
 * Fetches the premium offer, prefixing the token with "Bearer ", and awaits the result.
 */
package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface

suspend fun YouBoxApiInterface.premiumOffer(token: String) = premiumOfferAsync("Bearer $token").await()
