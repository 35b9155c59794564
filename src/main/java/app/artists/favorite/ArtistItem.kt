/*
 * Wraps an Artist with an observable copy of its favorite flag.
 */
package app.artists.favorite

import androidx.databinding.ObservableBoolean
import cubes.youbox.data.response.Artist

class ArtistItem(
    val data: Artist
) {
    val obsFavorite = ObservableBoolean(data.favorite)
}
