/*
 * Fetches the voting state with a "Bearer "-prefixed token and suspends until the reply arrives.
 */
package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface

suspend fun YouBoxApiInterface.getVotingState(token: String) = votingAsync("Bearer $token").await()
