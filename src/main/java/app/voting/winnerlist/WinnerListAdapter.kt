/*
 * Turns a vote-ranked result list into recycler rows: a titled top-ten section and, only when more
 * than ten results exist, a titled section for the rest. Each result first becomes a
 * WinnerListSong whose flags come from its position, and those flags then route it to a section.
 * Every setData call replaces rvList.
 */
package app.voting.winnerlist

import app.ui.list.RvAdapter
import app.ui.list.Section
import app.ui.list.SectionTitleItem
import app.ui.list.WinnerItem
import cubes.youbox.data.response.VotingResultItem
import cubes.youbox.ui.common.UserActionListener
import cubes.youbox.ui.common.RvItem

class WinnerListAdapter(listener: UserActionListener) : RvAdapter(listener) {

    /**
     * Position alone decides each flag, so data must arrive in rank order, as the view model sorts
     * it.
     */
    fun setData(data: List<VotingResultItem>) {
        val items = mutableListOf<RvItem>()
        // Indices 0..2 are the top 3, 3..9 complete the top 10, everything after goes to the "other" section
        val winnerListSongs = data.mapIndexed { index, votingResultItem ->
            when {
                // The top three rows get top3, and lastInSection is set only if the list ends
                // inside them; for example, three results mark index 2.
                index < 3 -> WinnerListSong(
                    votingResultItem.song, votingResultItem.artist,
                    votingResultItem.votes_total.toString(),
                    votingResultItem.image, true, false, index == data.size - 1
                )
                index in 3..8 ->
                    if (index == data.size - 1)
                        WinnerListSong(
                            votingResultItem.song, votingResultItem.artist,
                            votingResultItem.votes_total.toString(),
                            votingResultItem.image, false, false, true
                        )
                    else
                        WinnerListSong(
                            votingResultItem.song, votingResultItem.artist,
                            votingResultItem.votes_total.toString(),
                            votingResultItem.image, false, false, false
                        )
                // The tenth result always closes the top-ten section, whether or not more results
                // follow.
                index == 9 ->
                    WinnerListSong(
                        votingResultItem.song, votingResultItem.artist,
                        votingResultItem.votes_total.toString(),
                        votingResultItem.image, false, false, true
                    )
                // Results past the tenth are flagged other; with 12 results, index 10 stays open
                // and index 11 closes the section.
                index > 9 ->
                    WinnerListSong(
                        votingResultItem.song, votingResultItem.artist,
                        votingResultItem.votes_total.toString(),
                        votingResultItem.image, false, true, index == data.size - 1
                    )
                index > 9 && index == data.size - 1 ->
                    WinnerListSong(
                        votingResultItem.song, votingResultItem.artist,
                        votingResultItem.votes_total.toString(),
                        votingResultItem.image, false, true, true
                    )
                else ->
                    WinnerListSong(
                        votingResultItem.song, votingResultItem.artist,
                        votingResultItem.votes_total.toString(),
                        votingResultItem.image, false, true, false
                    )
            }
        }

        items += SectionTitleItem(Section.WinnerListTop10, listener)
        items += winnerListSongs.filter { !it.other }.map { WinnerItem(Section.Top10, it) }
        // The second title appears only when something ranks beyond ten, so ten or fewer results
        // produce one section.
        if (winnerListSongs.any { it.other }) {
            items += SectionTitleItem(Section.WinnerListOther, listener)
            items += winnerListSongs.filter { it.other }.map { WinnerItem(Section.WinnerListOther, it) }
        }

        // A first fill is reported as an insertion of every row; later calls report a full change.
        if (rvList.isEmpty())
            notifyItemRangeInserted(0, items.size)
        else
            notifyDataSetChanged()

        // Previous rows are dropped entirely and not merged.
        rvList.clear()
        rvList.addAll(items)
    }
}
