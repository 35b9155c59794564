/*
 * Shows transactions in a RecyclerView, binding each row through TransactionItemBinding. setData
 * compares the held list with the new one, sends the row changes to the view and then replaces the
 * held list. Rows are therefore inserted or removed one by one instead of the whole list being
 * redrawn.
 */
package app.payments.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TransactionItemBinding
import cubes.youbox.data.response.Transaction

class TransactionAdapter : RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder>() {

    private val items = mutableListOf<Transaction>()

    override fun getItemCount(): Int = items.size

    /**
     * The diff must be computed while items still holds the old list. For old [A, B] and new [B,
     * C], it reports A removed and C inserted, and keeps B because equals matches it.
     */
    fun setData(data: List<Transaction>) {
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return items[oldItemPosition] == data[newItemPosition]
            }

            override fun getOldListSize(): Int = items.size

            override fun getNewListSize(): Int = data.size

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Items matched by equals are treated as unchanged, so a diff never rebinds them.
                return true
            }
        }).dispatchUpdatesTo(this)
        items.clear()
        items.addAll(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val binding = TransactionItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return TransactionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        holder.binding.data = items[holder.adapterPosition]
        holder.binding.executePendingBindings()
    }

    class TransactionViewHolder(val binding: TransactionItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
