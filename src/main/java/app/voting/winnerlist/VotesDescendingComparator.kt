/*
 * Orders voting results from most to fewest votes_total by swapping the arguments given to
 * compareValues.
 */
package app.voting.winnerlist

import cubes.youbox.data.response.VotingResultItem
import kotlin.Comparator

class VotesDescendingComparator : Comparator<VotingResultItem> {
    override fun compare(first: VotingResultItem, second: VotingResultItem): Int = compareValues(second.votes_total, first.votes_total)
}
