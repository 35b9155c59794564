/*
 * A row for one song of the voting results, in whichever section it is given; binding sets the
 * song on a VotingItemBinding and runs the bindings at once, with no click listener.
 */
package app.ui.list

import cubes.youbox.R
import cubes.youbox.ui.common.RvItem

import app.databinding.VotingItemBinding
import app.voting.winnerlist.WinnerListSong

/**
 * A row for one song of the voting results.
 */
class WinnerItem(
    override val section: Section,
    private val song: WinnerListSong,
) : RvItem {

    override val layout: Int
        get() = R.layout.rv_winner_list_item

    override fun bind(viewHolder: RvAdapter.RvViewHolder) {
        val binding = viewHolder.binding
        if (binding is VotingItemBinding) {
            binding.setData(song)
            binding.executePendingBindings()
        }
    }
}
