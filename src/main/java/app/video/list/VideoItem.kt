/*
 * Wraps a video with an observable favorite flag copied once from its data.
 */
package app.video.list

import androidx.databinding.ObservableBoolean

import cubes.youbox.data.response.Video

class VideoItem(val data: Video) {

    val obsFavorite: ObservableBoolean = ObservableBoolean(data.favorite)
}
