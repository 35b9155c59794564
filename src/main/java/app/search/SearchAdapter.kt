/*
 * Shows search results in a RecyclerView, each row bound through data binding to one SearchItem
 * and the shared click listener. setData diffs the new list against the held one so only changed
 * rows are animated, and onBindViewHolder builds the row title, greying the text part when
 * creators are present.
 */
package app.search

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.log
import app.databinding.SearchItemBinding
import cubes.youbox.data.response.SearchItem
import cubes.youbox.ui.search.SearchClickListener

class SearchAdapter(
    private val listener: SearchClickListener
) : RecyclerView.Adapter<SearchAdapter.SearchViewHolder>() {

    private val items: ArrayList<SearchItem> = arrayListOf()

    fun setData(newList: List<SearchItem>) {
        log("search: setData: $newList")
        // The diff runs before items is replaced because its callbacks read the old list; clearing
        // first would diff from an empty list.
        val diffUtil = DiffUtil.calculateDiff(object : DiffUtil.Callback() {

            override fun areItemsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean {
                return items[oldItemPosition] == newList[newItemPosition]
            }

            override fun getNewListSize(): Int = newList.size

            override fun getOldListSize(): Int = items.size

            override fun areContentsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean {
                // Contents are always reported equal, so rows whose items compare equal are moved
                // but never rebound.
                return true
            }

        })
        items.clear()
        items.addAll(newList)
        diffUtil.dispatchUpdatesTo(this)
    }

    class SearchViewHolder(
        private val binding: SearchItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun getBinding() = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SearchItemBinding.inflate(inflater, parent, false)
        return SearchViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        val item = items[holder.adapterPosition]
        holder.getBinding().setData(item)
        holder.getBinding().setListener(listener)

        // Null or empty creators fall back to the plain text with no span.
        if (!item.creators.isNullOrEmpty()) {
            val spanText = "${item.creators} - ${item.text}"
            val secondTextColor = "#AFB3BB"
            val spannableBuilder = SpannableStringBuilder(spanText)
            // Start skips the creators and the three-character " - " separator; for creators "Ann"
            // and text "Song" the string is "Ann - Song", and the span covers 6 to 10.
            val start = item.creators.length + 3
            spannableBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor(secondTextColor)),
                start,
                item.text.length + start,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.getBinding().titleView.text = spannableBuilder
        } else {
            holder.getBinding().titleView.text = item.text.toString()
        }
        // Applies the bindings now rather than on the next frame, so the row is complete before it
        // is measured.
        holder.getBinding().executePendingBindings()
    }

}
