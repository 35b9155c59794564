/*
 * Binds one premium carousel entry to its row view. The data and listener go to the generated
 * binding, and the cover image loads through Picasso. The bubble and view-count labels are shown
 * or hidden from flags on the item.
 */
package app.ui.carousel

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import app.databinding.CarouselItemBase
import app.ui.list.RvAdapter
import app.ui.list.Section
import com.squareup.picasso.Picasso
import cubes.youbox.R
import cubes.youbox.data.response.CarouselItem
import cubes.youbox.ui.common.RvItem
import cubes.youbox.ui.common.UserActionListener

class PremiumCarouselItem(
    val data: CarouselItem,
    val listener: UserActionListener
) : RvItem {

    override val layout: Int
        get() = R.layout.rv_premium_item
    override val section = Section.PremiumItem

    override fun bind(viewHolder: RvAdapter.RvViewHolder) {
        val binding = viewHolder.binding
        // Binding types other than CarouselItemBase leave the row unbound.
        if (binding is CarouselItemBase) {
            binding.setData(data)
            binding.setListener(listener)

            Picasso.get().load(data.coverUrl).into(binding.image)

            if (data.showBubble) {
                binding.bubble.visibility = View.VISIBLE
                binding.bubble.text = data.bubbleText
                // Color.parseColor throws IllegalArgumentException if bubleColor is not a
                // parseable color string such as "#FF0000".
                binding.bubble.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(data.bubleColor))
            } else {
                // INVISIBLE rather than GONE keeps the bubble's space in the layout, so rows with
                // and without a bubble take the same room.
                binding.bubble.visibility = View.INVISIBLE
            }

            if (data.showViewCount) {
                binding.viewCount.visibility = View.VISIBLE
                binding.viewCount.text = data.viewCountText
            } else {
                binding.viewCount.visibility = View.INVISIBLE
            }

            // Applies the variable bindings now rather than on the next frame, so a recycled row
            // does not briefly show the previous item's data.
            binding.executePendingBindings()
        }
    }
}
