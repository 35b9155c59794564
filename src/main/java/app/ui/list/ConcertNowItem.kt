/*
 * List row that binds one Live item in the ConcertNow section to its layout and passes clicks to
 * the listener.
 */
package app.ui.list

import cubes.youbox.R
import cubes.youbox.data.response.Live
import cubes.youbox.ui.common.RvItem
import cubes.youbox.ui.common.UserActionListener

import app.databinding.LiveItemBinding4

class ConcertNowItem(
    private val live: Live,
    private val listener: UserActionListener,
) : RvItem {

    override val section: Section = Section.ConcertNow

    override val layout: Int
        get() = R.layout.rv_concert_now_item

    override fun areItemsTheSame(rvItem: RvItem): Boolean {
        return if (rvItem is ConcertNowItem) {
            // Rows count as the same item when their Live objects are equal, so the outcome
            // depends on Live's own equals.
            rvItem.live == live
        } else false
    }


    override fun bind(viewHolder: RvAdapter.RvViewHolder) {
        val binding = viewHolder.binding
        if (binding is LiveItemBinding4) {
            // The thumbnail is reset before new data is bound, because the holder may have shown
            // another item earlier.
            ImageViewHelper.reset(binding.thumbnail)

            binding.data = live
            binding.setListener(listener)
            // Bindings are applied at once instead of on the next frame, so a recycled row never
            // shows old content.
            binding.executePendingBindings()
        }
    }

}
