/*
 * Bundles the favourite artists and videos delivered together as one update.
 */
package app.favorites

import cubes.youbox.data.response.Artist
import cubes.youbox.data.response.Video

class FavoritesData(
    val artists: List<Artist>,
    val videos: List<Video>
)
