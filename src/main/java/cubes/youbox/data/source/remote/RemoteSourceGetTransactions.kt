/*
 * Fetches transactions with a Bearer-prefixed token, suspending until the response arrives.
 */
package cubes.youbox.data.source.remote

import cubes.youbox.data.network.YouBoxApiInterface

suspend fun YouBoxApiInterface.getTransactions(token : String) = transactionsAsync("Bearer $token").await()
