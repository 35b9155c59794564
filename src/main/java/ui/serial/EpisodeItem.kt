/*
 * Shows one episode row: bind passes the episode and the click listener to the data binding, loads
 * the thumbnail with Picasso and sets a foreground overlay from the episode's enabled state.
 */
package ui.serial

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.squareup.picasso.Picasso
import cubes.youbox.R
import cubes.youbox.data.response.Episode
import cubes.youbox.ui.common.RvItem
import cubes.youbox.ui.common.UserActionListener
import app.databinding.EpisodeItemBaseBinding
import app.ui.list.RvAdapter
import app.ui.list.Section

class EpisodeItem(
    val episode: Episode,
    val listener: UserActionListener
) : RvItem {

    override val layout: Int
        get() = R.layout.rv_serial_episode_item

    override val section: Section
        get() = Section.SerialEpisode

    override fun bind(viewHolder: RvAdapter.RvViewHolder) {
        val binding = viewHolder.binding
        if (binding is EpisodeItemBaseBinding) {
            binding.setData(episode)
            binding.setListener(listener)

            Picasso.get()
                .load(episode.thumbnailUrl)
                .into(binding.imageView)

            // Disabled episodes are dimmed with a translucent overlay
            if (episode.isEnabled) {
                // The transparent foreground has to be set every time because rows are recycled,
                // and a reused row that last showed a disabled episode would otherwise keep its
                // overlay.
                binding.root.foreground = ColorDrawable(Color.TRANSPARENT)
            } else {
                binding.root.foreground = ColorDrawable(Color.parseColor("#55000000"))
            }

            // Applies the binding's variables now rather than on the next frame, so a recycled row
            // does not briefly show the previous episode.
            binding.executePendingBindings()
        }
    }
}
