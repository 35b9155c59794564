/*
 * Replaces every carousel row with a PremiumCarouselItem that shares the listener, then redraws
 * the whole list without diffing.
 */
package app.ui.carousel

import app.ui.list.RvAdapter

import cubes.youbox.data.response.CarouselItem
import cubes.youbox.ui.common.UserActionListener

class CarouselAdapter(listener: UserActionListener) : RvAdapter(listener) {

    fun setData(data: List<CarouselItem>) {
        rvList.clear()
        rvList.addAll(data.map { PremiumCarouselItem(it, listener) })
        notifyDataSetChanged()
    }
}
