package app.ui.list

import cubes.youbox.R
import cubes.youbox.data.model.User
import cubes.youbox.data.response.Video
import cubes.youbox.ui.common.RvItem
import cubes.youbox.ui.common.UserActionListener
import app.databinding.VideoDetailBinding

/**
 * The first row of the video screen's list: the video's details, its artist, comment count and
 * the signed-in user's comment row.
 */
class VideoInfoItem(
    private val video: Video,
    private val user: User,
    private val listener: UserActionListener,
) : RvItem {
    override val section: Section = Section.ConcertVideo

    override val layout: Int
        get() = R.layout.rv_video_info_item

    override fun bind(viewHolder: RvAdapter.RvViewHolder) {
        val binding = viewHolder.binding
        if (binding is VideoDetailBinding) {
            binding.setData(video)
            binding.setUser(user)
            binding.setListener(listener)
            binding.executePendingBindings()
        }
    }
}
