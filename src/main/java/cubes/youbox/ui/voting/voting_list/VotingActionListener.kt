/*
 * Callbacks for the three vote buttons, each given the voting item.
 */
package cubes.youbox.ui.voting.voting_list

import app.voting.list.VotingItemUI

interface VotingActionListener {
    fun onVote1Click(item: VotingItemUI)
    fun onVote2Click(item: VotingItemUI)
    fun onVote3Click(item: VotingItemUI)
}
