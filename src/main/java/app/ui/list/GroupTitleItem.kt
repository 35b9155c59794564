/*
 * The title row of a home group, always in the Group section; binding sets the HomeGroup and the
 * click listener on a HomeGroupItemBinding and runs the bindings at once.
 */
package app.ui.list

import cubes.youbox.R
import cubes.youbox.data.response.HomeGroup
import cubes.youbox.ui.common.RvItem
import cubes.youbox.ui.common.UserActionListener

import app.databinding.HomeGroupItemBinding

/**
 * The title row of a home group of videos or artists.
 */
class GroupTitleItem(
    private val group: HomeGroup,
    private val listener: UserActionListener,
) : RvItem {

    override val section: Section = Section.Group

    override val layout: Int
        get() = R.layout.rv_section_home_group_title_item

    override fun bind(viewHolder: RvAdapter.RvViewHolder) {
        val binding = viewHolder.binding
        // A holder of another binding type is left as it is.
        if (binding is HomeGroupItemBinding) {
            binding.setData(group)
            binding.setListener(listener)
            binding.executePendingBindings()
        }
    }
}
