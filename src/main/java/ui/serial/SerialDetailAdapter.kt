/*
 * Builds the serial detail list as one SerialInfoItem header followed by one EpisodeItem per
 * episode, and lets the screen pause or resume the header's cover carousel.
 */
package ui.serial

import app.ui.list.RvAdapter
import cubes.youbox.data.response.SerialData
import cubes.youbox.ui.common.RvItem
import cubes.youbox.ui.common.UserActionListener

class SerialDetailAdapter(listener: UserActionListener) : RvAdapter(listener) {

    fun setData(data: SerialData) {
        // Stops the old header's carousel before the list is replaced, because its Runnable keeps
        // reposting itself and nothing would stop it once the item is dropped.
        invisibleFirstItem()

        val items = ArrayList<RvItem>()
        items.add(SerialInfoItem(data, listener))
        data.episodes.forEach {
            items.add(EpisodeItem(it, listener))
        }

        rvList.clear()
        rvList.addAll(items)
        notifyDataSetChanged()
    }

    fun invisibleFirstItem() {
        if (rvList.isNotEmpty()) {
            (rvList[0] as? SerialInfoItem)?.run {
                invisible()
            }
        }
    }

    fun visibleFirstItem() {
        if (rvList.isNotEmpty()) {
            (rvList[0] as? SerialInfoItem)?.run {
                visible()
            }
        }
    }
}
