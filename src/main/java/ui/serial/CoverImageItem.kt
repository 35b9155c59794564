/*
 * Shows one cover image as a carousel row: bind loads the cover URL with Picasso into the row's
 * image view.
 */
package ui.serial

import com.squareup.picasso.Picasso
import cubes.youbox.R
import cubes.youbox.data.response.CoverImage
import cubes.youbox.ui.common.RvItem
import app.databinding.ImageBaseBinding
import app.ui.list.RvAdapter
import app.ui.list.Section

class CoverImageItem(
    val coverImage: CoverImage
) : RvItem {

    override val layout: Int
        get() = R.layout.rv_serial_image_item

    override val section: Section
        get() = Section.SerialEpisode

    override fun bind(viewHolder: RvAdapter.RvViewHolder) {
        val binding = viewHolder.binding
        // Only a holder whose binding is ImageBaseBinding is filled; any other binding leaves the
        // row as it was.
        if (binding is ImageBaseBinding) {
            Picasso.get()
                .load(coverImage.coverUrl)
                .into(binding.imageView)

            binding.executePendingBindings()
        }
    }
}
