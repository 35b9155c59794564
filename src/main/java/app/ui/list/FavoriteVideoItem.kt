/*
 * A list row for one favourite video, always in the FavoriteVideos section; each bind wraps the
 * video in a new VideoItem and sets it, with the click listener, on a VideoItemBinding3.
 */
package app.ui.list

import cubes.youbox.R
import cubes.youbox.data.response.Video
import cubes.youbox.ui.common.RvItem
import cubes.youbox.ui.common.UserActionListener

import app.databinding.VideoItemBinding3
import app.video.list.VideoItem

/**
 * A row for one favourite video. Two rows match when their Video values are equal.
 */
class FavoriteVideoItem(
    private val video: Video,
    private val listener: UserActionListener,
) : RvItem {

    override val section: Section = Section.FavoriteVideos

    override val layout: Int
        get() = R.layout.rv_favorites_videos_item

    /**
     * A row of any other type never matches; two favourite rows match when their videos are equal,
     * whatever their listeners.
     */
    override fun areItemsTheSame(rvItem: RvItem): Boolean {
        return if (rvItem is FavoriteVideoItem) {
            rvItem.video == video
        } else false
    }

    override fun bind(viewHolder: RvAdapter.RvViewHolder) {
        val binding = viewHolder.binding
        if (binding is VideoItemBinding3) {
            binding.setVideoUI(VideoItem(video))
            binding.setListener(listener)
            binding.executePendingBindings()
        }
    }
}
