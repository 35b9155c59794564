/*
 * Coroutine context element that carries the dispatcher of a Room transaction;
 * CoroutinesRoom.execute looks it up by Key to keep nested database work on that dispatcher.
 */
package app.db.coroutines

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

class TransactionElement(
    internal val transactionDispatcher: ContinuationInterceptor
) : CoroutineContext.Element {

    /**
     * The companion is the key, so coroutineContext[TransactionElement] finds this element.
     */
    companion object Key : CoroutineContext.Key<TransactionElement>

    override val key: CoroutineContext.Key<TransactionElement>
        get() = Key
}
