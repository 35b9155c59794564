/*
 * List entries supply a layout and a section and bind themselves to a view holder; both sameness
 * checks return false unless overridden.
 */
package cubes.youbox.ui.common

import app.ui.list.RvAdapter
import app.ui.list.Section

interface RvItem {

    fun areItemsTheSame(rvItem: RvItem) : Boolean {
        return false
    }

    fun areContentsTheSame(rvItem: RvItem): Boolean {
        return false
    }

    val layout: Int

    fun bind(viewHolder: RvAdapter.RvViewHolder)

    val section: Section
}
