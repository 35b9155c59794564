/*
 * Builds the list for a video screen. The first row shows the video with its user, followed by one
 * row per related video. The result replaces RvAdapter's list.
 */
package app.player2

import app.ui.list.ConcertVideoItem
import app.ui.list.RvAdapter
import app.ui.list.VideoInfoItem
import cubes.youbox.ui.common.RvItem
import cubes.youbox.data.model.User
import cubes.youbox.data.response.Video
import cubes.youbox.ui.common.UserActionListener

class RelatedVideosAdapter(listener: UserActionListener) : RvAdapter(listener) {

    fun setData(data: Video, user: User) {
        val list = mutableListOf<RvItem>()
        list.add(VideoInfoItem(data, user, listener))
        data.related_videos?.forEach { video -> list.add(ConcertVideoItem(video, listener))}
        // An empty list gets a range insert of the new size, e.g. one info row plus three related
        // videos gives (0, 4). Otherwise the whole list is refreshed.
        if (rvList.isEmpty())
            notifyItemRangeInserted(0, list.size)
        else notifyDataSetChanged()
        rvList.clear()
        rvList.addAll(list)
    }
}
