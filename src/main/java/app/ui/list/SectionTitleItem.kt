/*
 * A title row for whichever section it is given; binding hands the section and the click listener
 * to a UserSectionBinding and runs the bindings at once.
 */
package app.ui.list

import cubes.youbox.R
import cubes.youbox.ui.common.RvItem
import cubes.youbox.ui.common.UserActionListener

import app.databinding.UserSectionBinding

/**
 * The title row above a section's rows.
 */
class SectionTitleItem(
    override val section: Section,
    private val listener: UserActionListener,
) : RvItem {

    override val layout: Int
        get() = R.layout.rv_section_title_item

    override fun bind(viewHolder: RvAdapter.RvViewHolder) {
        val binding = viewHolder.binding
        if (binding is UserSectionBinding) {
            binding.setSection(section)
            binding.setListener(listener)
            binding.executePendingBindings()
        }
    }
}
