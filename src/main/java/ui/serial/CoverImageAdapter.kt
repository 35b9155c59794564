/*
 * Wraps each CoverImage in a CoverImageItem, replaces the whole list with those rows and redraws
 * everything, so an empty list clears the carousel.
 */
package ui.serial

import app.ui.list.RvAdapter
import cubes.youbox.data.response.CoverImage
import cubes.youbox.ui.common.RvItem
import cubes.youbox.ui.common.UserActionListener

class CoverImageAdapter(listener: UserActionListener) : RvAdapter(listener) {

  fun setData(data: List<CoverImage>) {
    val items = ArrayList<RvItem>()
    data.forEach {
      items.add(CoverImageItem(it))
    }

    rvList.clear()
    rvList.addAll(items)
    notifyDataSetChanged()
  }
}
