/*
 * Plain record of one voting entry; vote is mutable so VotingItemUI can update it.
 */
package app.voting.list

import cubes.youbox.data.model.Vote

data class VotingItem(
    val id: Int,
    val song: String,
    val artist: String,
    val image: String,
    var vote: Vote
)
