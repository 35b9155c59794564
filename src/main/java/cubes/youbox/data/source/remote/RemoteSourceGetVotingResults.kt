/*
 * Fetches voting results, passing the token with a "Bearer " prefix, and suspends until the reply
 * arrives.
 */
package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface

suspend fun YouBoxApiInterface.getVotingResults(token: String) = votingResultsAsync("Bearer $token").await()
