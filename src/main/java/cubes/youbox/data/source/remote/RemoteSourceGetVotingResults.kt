package cubes.youbox.data.source.remote

/**
 * The token is sent as a "Bearer" header; await suspends until the voting results arrive.
 */
suspend fun getVotingResults(token: String) = RemoteSource.api.votingResultsAsync("Bearer $token").await()
