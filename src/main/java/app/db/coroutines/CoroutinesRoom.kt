/*
 * Runs a Room callable from a coroutine on the dispatcher that fits its context. An open
 * transaction on this thread runs the callable in place. Otherwise a dispatcher stored in the
 * context is reused, and if there is none, the caller's flag picks the transaction or query
 * dispatcher.
 */
package app.db.coroutines

import androidx.room.RoomDatabase
import androidx.room.getQueryDispatcher
import androidx.room.getTransactionDispatcher
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

class CoroutinesRoom {

    companion object {

        /**
         * Doesn't change the dispatcher if we are already in a transaction dispatcher coroutine.
         */
        @JvmStatic
        suspend fun <R> execute(
            db: RoomDatabase,
            inTransaction: Boolean,
            callable: Callable<R>
        ): R {
            // Switching threads here would run the work outside the transaction this thread
            // already holds.
            if (db.isOpen && db.inTransaction()) {
                return callable.call()
            }
            // A TransactionElement wins over inTransaction, so nested calls stay on the outer
            // transaction's dispatcher.
            val dispatcher = coroutineContext[TransactionElement]
                ?.transactionDispatcher
                ?: if (inTransaction) {
                    db.getTransactionDispatcher()
                } else {
                    db.getQueryDispatcher()
                }

            // Suspends until the callable finishes; any exception it throws reaches the caller.
            return withContext(dispatcher) {
                callable.call()
            }
        }
    }
}
