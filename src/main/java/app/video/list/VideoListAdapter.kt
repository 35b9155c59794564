/*
 * Shows videos in a RecyclerView through data binding, wrapping each video in a VideoItem. setData
 * diffs the incoming list against the current items, replaces the items, then dispatches only the
 * changed positions. Binding hands each row its item and the shared listener.
 */
package app.video.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import cubes.youbox.data.response.Video
import cubes.youbox.ui.common.UserActionListener

import app.databinding.VideoItemBinding2

class VideoListAdapter(private val listener: UserActionListener) :
    RecyclerView.Adapter<VideoListAdapter.VideoViewHolder>() {

    private val items = ArrayList<VideoItem>()

    override fun getItemCount(): Int = items.size

    fun setData(newData: List<Video>) {
        // The diff has to be computed before items is cleared, because the callbacks read the old
        // list from it.
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return items[oldItemPosition].data.video_id == newData[newItemPosition].video_id
            }

            override fun getOldListSize(): Int = items.size

            override fun getNewListSize(): Int = newData.size

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Only the favorite flag counts as content, so a video with the same id whose
                // other fields change keeps its row without a rebind.
                return items[oldItemPosition].data.favorite == newData[newItemPosition].favorite
            }
        })
        items.clear()
        items.addAll(newData.map { VideoItem(it) })
        // Dispatching after the replacement means any rebind it triggers reads the new items.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        holder.binding.setVideoUI(items[holder.adapterPosition])
        holder.binding.setListener(listener)
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val binding = VideoItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoViewHolder(binding)
    }

    class VideoViewHolder(val binding: VideoItemBinding2) : RecyclerView.ViewHolder(binding.root)
}
