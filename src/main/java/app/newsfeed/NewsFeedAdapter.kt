/*
 * Shows NewsFeedApi items in a RecyclerView, binding each row through generated data binding.
 * setData diffs the new list against the held one by id and content, swaps the backing list, then
 * dispatches only the changed positions.
 */
package app.newsfeed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import cubes.youbox.data.response.NewsFeedApi
import cubes.youbox.ui.main.news_feed.NewsFeedActionListener

import app.databinding.NewsFeedItemBinding

class NewsFeedAdapter(private val listener: NewsFeedActionListener) : RecyclerView.Adapter<NewsFeedAdapter.ViewHolder>() {

    /**
     * Sole source for the item count and for binding; setData replaces its contents in place.
     */
    private val items: MutableList<NewsFeedApi> = arrayListOf()

    class ViewHolder(val binding: NewsFeedItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    fun setData(data: List<NewsFeedApi>) {
        val diffCallback = object : DiffUtil.Callback() {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    items[oldItemPosition].id == data[newItemPosition].id

            override fun getOldListSize() = items.size
            override fun getNewListSize() = data.size

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    items[oldItemPosition] == data[newItemPosition]
        }

        // The diff is computed before clearing because the callback reads the old items; clearing
        // first would make the old size zero.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        items.clear()
        items.addAll(data)
        // Dispatched after the swap, so any rebinding it causes reads the new data.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[holder.adapterPosition]
        holder.binding.setData(item)
        holder.binding.setListener(listener)
        // Applies the binding now, so the row shows the new item before it is measured.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: NewsFeedItemBinding = NewsFeedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
