package cubes.youbox.data.source.remote

/**
 * Takes no token, so no Bearer credential goes with this request.
 */
suspend fun RemoteSource.getHomeCarousel() = api.homeCarouselAsync().await()
