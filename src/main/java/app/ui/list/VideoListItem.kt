/*
 * A row that embeds a horizontal video list. Its VideoListAdapter is built once with the videos
 * when the item is made, and each bind attaches that same adapter to the holder's RecyclerView, so
 * a rebind does not reload the list data.
 */
package app.ui.list

import cubes.youbox.R
import cubes.youbox.data.response.Video
import cubes.youbox.ui.common.RvItem
import cubes.youbox.ui.common.UserActionListener

import app.databinding.RecyclerViewBinding
import app.video.list.VideoListAdapter

/**
 * A horizontal list of videos; RvViewHolder gives the list its layout manager.
 */
class VideoListItem(
    override val section: Section,
    private val videos: List<Video>,
    listener: UserActionListener,
) : RvItem {

    private val adapter = VideoListAdapter(listener).apply { setData(videos) }

    override val layout: Int
        get() = R.layout.rv_section_list_item

    override fun bind(viewHolder: RvAdapter.RvViewHolder) {
        val binding = viewHolder.binding
        if (binding is RecyclerViewBinding) {
            binding.recyclerView.adapter = adapter
            binding.executePendingBindings()
        }
    }
}
