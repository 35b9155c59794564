package app.ui.list

import cubes.youbox.ui.common.RvItem

import app.ads2.AdPlacements

/**
 * A banner row. Its view type is the ad position's ordinal, which RvAdapter turns into a Gemius
 * banner that loads once, when the holder is created; binding has nothing to set.
 */
class AdItem(position: AdPlacements.AdPosition) : RvItem {

    override val section: Section = Section.Group

    override val layout: Int = position.ordinal

    override fun bind(viewHolder: RvAdapter.RvViewHolder) {
    }
}
