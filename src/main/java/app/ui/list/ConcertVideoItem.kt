/*
 * Row for the ConcertVideo section that binds one Video and its action listener into the concert
 * layout.
 */
package app.ui.list

import cubes.youbox.R
import cubes.youbox.data.response.Video
import cubes.youbox.ui.common.RvItem
import cubes.youbox.ui.common.UserActionListener

import app.databinding.VideoItemBinding

class ConcertVideoItem(
    private val video: Video,
    private val listener: UserActionListener,
) : RvItem {

    override val section: Section = Section.ConcertVideo

    override val layout: Int
        get() = R.layout.rv_concert_item

    override fun areItemsTheSame(rvItem: RvItem): Boolean {
        return if (rvItem is ConcertVideoItem) {
            // Two rows match only if both are ConcertVideoItem and their Video values are equal.
            rvItem.video == video
        } else false
    }


    override fun bind(viewHolder: RvAdapter.RvViewHolder) {
        val binding = viewHolder.binding
        if (binding is VideoItemBinding) {
            // The previous image is cleared before the new Video is bound to a view that may be
            // reused.
            ImageViewHelper.reset(binding.thumbnailView)

            binding.setData(video)
            binding.setListener(listener)
            // The binding is forced now, so a fast scroll doesn't show the old video's data.
            binding.executePendingBindings()
        }
    }

}
