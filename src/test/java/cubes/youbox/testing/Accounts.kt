package cubes.youbox.testing

import java.util.concurrent.atomic.AtomicInteger

/** Fresh account details for each test, so the shared stand-in server never sees one twice. */
object Accounts {
    private val next = AtomicInteger()

    fun email(): String = "user${System.nanoTime()}${next.incrementAndGet()}@youbox.test"
}
