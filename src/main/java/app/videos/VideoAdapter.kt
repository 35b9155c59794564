/*
 * Shows one section's videos as data-bound RecyclerView rows, wrapping each Video in a VideoItem.
 * setData replaces the whole list, diffing against the current rows by video_id and dispatching
 * only the changes. updateFavorites either replaces the list, in the Favorites section, or updates
 * the flags on the existing rows.
 */
package app.videos

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VideoCategoryItemBinding
import app.ui.list.Section
import app.video.list.VideoItem
import cubes.youbox.data.response.Video
import cubes.youbox.ui.common.UserActionListener

class VideoAdapter(
    private val category: Section,
    private val listener: UserActionListener
) : RecyclerView.Adapter<VideoAdapter.VideoViewHolder>() {

    private val items = mutableListOf<VideoItem>()

    override fun getItemCount() = items.size

    fun setData(newData: List<Video>) {

        // diff here
        val diffCallback = object : DiffUtil.Callback() {

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return items[oldItemPosition].data.video_id == newData[newItemPosition].video_id
            }

            override fun getOldListSize() = items.size

            override fun getNewListSize() = newData.size

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

                val oldItem = items[oldItemPosition]
                val newItem = newData[newItemPosition]

                // Only the favorite flag counts as content, so a video that keeps its id and
                // favorite state is not rebound even if its other fields changed.
                return oldItem.data.favorite == newItem.favorite
            }


        }

        // The diff must run before items is replaced, because the callback reads items as the old
        // list. Clearing items first would make every old index invalid.
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        items.clear()
        items.addAll(newData.map { VideoItem(it) })


        diffResult.dispatchUpdatesTo(this)

    }

    fun updateFavorites(favorites: List<Video>) {
        if(category == Section.Favorites) {
            setData(favorites)
        } else {
            // Outside Favorites, no rows are added or removed. Each row is marked favorite when
            // any favorite shares its video_id, and the observable field updates the bound view
            // without notifying the adapter.
            items.forEach { item ->
                val isSaved = favorites.any { favorite ->  favorite.video_id == item.data.video_id }
                item.data.favorite = isSaved
                item.obsFavorite.set(isSaved)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val binding = VideoCategoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return VideoViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        holder.binding.setVideoUI(items[holder.adapterPosition])
        holder.binding.setListener(listener)
        holder.binding.executePendingBindings()
    }

    class VideoViewHolder(val binding: VideoCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
