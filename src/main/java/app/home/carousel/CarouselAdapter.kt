/*
 * Wraps each CarouselItem in a CarouselItemRvItem that shares one listener, and replaces and
 * redraws the whole list on every setData call.
 */
package app.home.carousel

import app.ui.list.RvAdapter
import cubes.youbox.data.response.CarouselItem
import cubes.youbox.ui.common.UserActionListener

class CarouselAdapter(listener: UserActionListener): RvAdapter(listener) {
    fun setData(data: List<CarouselItem>) {
        val rvItems = data.map { CarouselItemRvItem(it, listener) }
        rvList.clear()
        rvList.addAll(rvItems)
        notifyDataSetChanged()
    }
}
