package cubes.youbox.data.source.remote

/**
 * Suspends until the voting list arrives; the token gets the "Bearer " prefix.
 */
suspend fun RemoteSource.getVotingList(token: String) =
    api.votingListAsync("Bearer $token").await()
