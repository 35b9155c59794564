/*
 * Shows comments in a RecyclerView, with one CommentViewModel per comment bound into each row.
 * setData rebuilds the view models and animates changes through a DiffUtil diff against the
 * previous list. onCommentLikeStatusChanged updates a single row in place. Both paths share the
 * comments list. That list is always replaced or mutated before RecyclerView is told about the
 * change.
 */
package app.player.like

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CommentItemBinding
import cubes.youbox.ui.video.comments.CommentsActionListener

class CommentsAdapter(private val listener: CommentsActionListener) : RecyclerView.Adapter<CommentsAdapter.CommentViewHolder>() {

    private val comments: MutableList<CommentViewModel> = mutableListOf()

    override fun getItemCount(): Int {
        return comments.size
    }

    /**
     * first throws when no entry has the id, and the catch turns that into a no-op. With duplicate
     * ids, only the first match is updated and redrawn.
     */
    fun onCommentLikeStatusChanged(data: Comment) {
        try {
            val viewModel = comments.first { it.data.id == data.id}
            viewModel.onLikeStatusChanged(data)
            notifyItemChanged(comments.indexOf(viewModel))
        } catch (e: NoSuchElementException) {
            // the comment is not in the list, nothing to update
        }
    }

    fun setData(newComments: List<Comment>) {
        // The diff is calculated before comments is cleared, because the callbacks read the old
        // list through it. Example: old ids [1,2] and new ids [2,3] give a removal of 1 and an
        // insert of 3. For id 2, full Comment equality decides whether that row changes.
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback(){
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return comments[oldItemPosition].data == newComments[newItemPosition]
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return comments[oldItemPosition].data.id == newComments[newItemPosition].id
            }

            override fun getNewListSize(): Int {
                return newComments.size
            }

            override fun getOldListSize(): Int {
                return comments.size
            }

        })
        // View models are recreated for every new comment, even ones that appear in both lists.
        comments.clear()
        comments.addAll(newComments.map { CommentViewModel(it, listener) })
        diff.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        holder.binding.setViewModel(comments[holder.adapterPosition])
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        return CommentViewHolder(CommentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class CommentViewHolder(val binding: CommentItemBinding) : RecyclerView.ViewHolder(binding.root)
}
