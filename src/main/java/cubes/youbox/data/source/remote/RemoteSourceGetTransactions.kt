package cubes.youbox.data.source.remote

/**
 * Takes the raw token; "Bearer " is prepended before the transactions call.
 */
suspend fun RemoteSource.getTransactions(token : String) = api.transactionsAsync("Bearer $token").await()
