/*
 * Displays a list of tips in a RecyclerView, binding each TipsListItem to a row's layout. setData
 * replaces the whole list and redraws every row. Rows read the current list by adapter position.
 */
package app.tips

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TipsItemBinding
import cubes.youbox.data.response.TipsListItem

class TipsAdapter : RecyclerView.Adapter<TipsAdapter.TipsViewHolder>() {

    private val tips = mutableListOf<TipsListItem>()

    override fun getItemCount(): Int {
        return tips.size
    }

    /**
     * The caller's list is copied, so later changes to it do not reach the adapter.
     */
    fun setData(data: List<TipsListItem>) {
        tips.clear()
        tips.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TipsViewHolder, position: Int) {
        // executePendingBindings applies the new data immediately rather than on the next frame.
        holder.binding.data = tips[holder.adapterPosition]
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipsViewHolder {
        val binding = TipsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TipsViewHolder(binding)
    }

    class TipsViewHolder(
        val binding: TipsItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
