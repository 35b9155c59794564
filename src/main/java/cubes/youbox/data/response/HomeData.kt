/*
 * Bundles paired artist and video lists per category, two optional livestream entries, grouped
 * sections and an optional carousel.
 */
package cubes.youbox.data.response

/**
 * Livestream and carousel fields are nullable, so callers must handle their absence.
 */
data class HomeData(
    val top_artists: List<Artist>,
    val top_videos: List<Video>,
    val random_artists: List<Artist>,
    val random_videos: List<Video>,
    val youbox_artists: List<Artist>,
    val youbox_videos: List<Video>,
    val new_artists: List<Artist>,
    val new_videos: List<Video>,
    val livestream: Livestream?,
    val upcoming_livestream: Livestream?,
    val grouped_artists: List<HomeArtistsGroup>,
    val grouped_videos: List<HomeVideosGroup>,
    val carousel: CarouselData?,
)
