/*
 * Row for the ConcertUpcoming section that binds one Live item and its listener into the
 * upcoming-concert layout.
 */
package app.ui.list

import cubes.youbox.R
import cubes.youbox.data.response.Live
import cubes.youbox.ui.common.RvItem
import cubes.youbox.ui.common.UserActionListener

import app.databinding.LiveItemBinding5

class ConcertUpcomingItem(
    private val live: Live,
    private val listener: UserActionListener,
) : RvItem {

    override val section: Section = Section.ConcertUpcoming

    override val layout: Int
        get() = R.layout.rv_concert_upcoming_item

    override fun areItemsTheSame(rvItem: RvItem): Boolean {
        return if (rvItem is ConcertUpcomingItem) {
            // Identity falls back on Live equality; a row of any other class is never the same
            // item.
            rvItem.live == live
        } else false
    }


    override fun bind(viewHolder: RvAdapter.RvViewHolder) {
        val binding = viewHolder.binding
        if (binding is LiveItemBinding5) {
            // The image view is reset first, since RecyclerView reuses this holder for different
            // rows.
            ImageViewHelper.reset(binding.thumbnailView)

            binding.setData(live)
            binding.setListener(listener)
            // Pending bindings are flushed synchronously so the recycled view updates before it is
            // drawn.
            binding.executePendingBindings()
        }
    }

}
