package cubes.youbox.data.source.remote

/**
 * The caller passes the raw token; this function adds the "Bearer " prefix before the voting state
 * request.
 */
suspend fun getVotingState(token: String) = RemoteSource.api.votingAsync("Bearer $token").await()
