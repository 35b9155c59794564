/*
 * Binds one carousel card. It pushes the CarouselItem and listener into the data-binding class and
 * loads the cover image with Picasso. It then shows or hides the bubble and view-count labels
 * according to the item's flags.
 */
package app.home.carousel

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import app.databinding.CarouselCardBase
import app.ui.list.RvAdapter.RvViewHolder
import app.ui.list.Section
import com.squareup.picasso.Picasso
import cubes.youbox.R
import cubes.youbox.data.response.CarouselItem
import cubes.youbox.ui.common.RvItem
import cubes.youbox.ui.common.UserActionListener

class CarouselItemRvItem(
    val item: CarouselItem,
    val listener: UserActionListener
) : RvItem {

    override val section: Section = Section.HomeCarouselItem

    override fun bind(viewHolder: RvViewHolder) {
        // If the holder's binding is not a CarouselCardBase, the method returns without binding
        // anything.
        val binding = viewHolder.binding as? CarouselCardBase ?: return
        binding.setData(item)
        binding.setListener(listener)
        Picasso.get().load(item.coverUrl).into(binding.image)
        if (item.showBubble) {
            binding.bubble.visibility = View.VISIBLE
            binding.bubble.text = item.bubbleText
            // bubleColor must be a string that Color.parseColor accepts, such as a #RRGGBB form;
            // any other string makes parseColor throw IllegalArgumentException.
            binding.bubble.backgroundTintList = ColorStateList.valueOf(Color.parseColor(item.bubleColor))
        } else {
            // INVISIBLE rather than GONE keeps the bubble's space in the layout, so the card's
            // contents do not shift between items.
            binding.bubble.visibility = View.INVISIBLE
        }

        if (item.showViewCount) {
            binding.viewCount.visibility = View.VISIBLE
            binding.viewCount.text = item.viewCountText
        } else {
            binding.viewCount.visibility = View.INVISIBLE
        }

        // Applies the pending binding changes now instead of on the next frame, so a recycled view
        // shows this item's values at once.
        binding.executePendingBindings()
    }

    override val layout: Int = R.layout.rv_carousel_item
}
