package cubes.youbox.data.source.remote

/**
 * The raw token passed here gets the "Bearer " prefix added before the request.
 */
suspend fun premiumOffer(token: String) = RemoteSource.api.premiumOfferAsync("Bearer $token").await()
