/*
 * Holds one ranked song's display text; the adapter sets top3, other and lastInSection from its
 * rank.
 */
package app.voting.winnerlist

data class WinnerListSong(
    val song: String,
    val artist: String,
    val numOfVotes: String,
    val image: String,
    val top3: Boolean = false,
    val other: Boolean = false,
    val lastInSection: Boolean = false)
