/*
 * Binds VotingItemUI rows to list item views and gives every row the same listener for point taps.
 * setData swaps in the whole list. A tap on 1, 2 or 3 points first resets each row whose item
 * holds that value, then sets the value on the tapped row. While votesSent is true every tap
 * returns at once, so choices cannot change after sending.
 */
package app.voting.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VotingListItemBinding
import cubes.youbox.data.model.Vote
import cubes.youbox.ui.voting.voting_list.VotingActionListener

class VotingListAdapter : RecyclerView.Adapter<VotingListAdapter.VotingItemViewHolder>() {

    /**
     * Set only from outside; the adapter reads it but never writes it.
     */
    var votesSent = false
    private val items: MutableList<VotingItemUI> = ArrayList()

    // Each point value may be held by only one item, so it is taken from any other item first
    private val listener = object : VotingActionListener {
        override fun onVote1Click(votingItemUI: VotingItemUI) {
            if (votesSent) return

            items.forEach {
                if (it.data.vote == Vote.ONE_POINT) {
                    it.resetVote()
                }
            }
            votingItemUI.setVote(Vote.ONE_POINT)
        }

        override fun onVote2Click(votingItemUI: VotingItemUI) {
            if (votesSent) return

            items.forEach {
                if (it.data.vote == Vote.TWO_POINTS) {
                    it.resetVote()
                }
            }
            votingItemUI.setVote(Vote.TWO_POINTS)
        }

        override fun onVote3Click(votingItemUI: VotingItemUI) {
            if (votesSent) return

            items.forEach {
                if (it.data.vote == Vote.THREE_POINTS) {
                    it.resetVote()
                }
            }
            votingItemUI.setVote(Vote.THREE_POINTS)
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setData(data: List<VotingItemUI>) {
        items.clear()
        items.addAll(data)

        // There is no diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VotingItemViewHolder, position: Int) {
        // adapterPosition is read instead of position, giving the holder's current place in the
        // list.
        holder.binding.votingItemUI = items[holder.adapterPosition]
        holder.binding.listener = listener
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VotingItemViewHolder {
        return VotingItemViewHolder(
            VotingListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class VotingItemViewHolder(val binding: VotingListItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
