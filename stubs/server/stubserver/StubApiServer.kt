// Stand-in for the YouBox REST API server, which can't be reached: runs the API on 127.0.0.1 for tests and the start.
package stubserver

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.InputStreamReader
import java.net.InetAddress
import java.util.logging.Level
import java.util.logging.Logger

/** What the server holds about one user, as a copy. */
data class UserSnapshot(
    val id: Int, val email: String, val username: String?, val clientType: String, val credit: Double,
    val birthdate: String?, val photoUrl: String, val passwordHashed: Boolean, val pushTokens: Set<String>,
    val favoriteArtists: Set<Int>, val favoriteVideos: Set<Int>, val boughtLivestreams: Set<Int>,
)

/**
 * The YouBox API over HTTP, with state seeded from /server/seed.json on the class path. Every
 * request is served under the store's monitor, so handlers and the accessors below never overlap.
 */
class StubApiServer {
    private val server = MockWebServer()
    private val store = StubApiServer::class.java.getResourceAsStream("/server/seed.json")
        .let { it ?: error("/server/seed.json is not on the class path") }
        .use { Store(gson.fromJson(InputStreamReader(it, Charsets.UTF_8), Seed::class.java)) }
    // Literal paths first, so /content/videos/all wins over /content/videos/*.
    private val routes = (accountRoutes + contentRoutes + liveRoutes).sortedBy { "*" in it.pattern }

    /** Starts on 127.0.0.1 at a free port; returns the base URL without a trailing slash. */
    fun start(): String {
        quiet.level = Level.WARNING // MockWebServer logs every request at INFO
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(store) { serve(request) }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        synchronized(store) { store.base = "http://127.0.0.1:${server.port}" }
        return store.base
    }

    fun shutdown() = server.shutdown()

    /** Lets the card page take this one payment: confirming it then credits its amount. */
    fun approvePayment(paymentId: String): Unit = synchronized(store) {
        val p = store.payments[paymentId] ?: throw IllegalArgumentException("no payment $paymentId")
        p.approved = true
    }

    /** Approves the next payment that a top-up starts (one only). */
    fun approveNextPayment(): Unit = synchronized(store) { store.approveNext = true }

    fun lastPaymentId(): String? = synchronized(store) { store.payments.keys.lastOrNull() }

    /** "pending", "paid" or "cancelled"; null for an unknown id. */
    fun paymentStatus(paymentId: String): String? = synchronized(store) { store.payments[paymentId]?.status }

    fun user(email: String): UserSnapshot? = synchronized(store) {
        store.userByEmail(email)?.let {
            UserSnapshot(it.id, it.email, it.username, it.clientType, store.credit(it), it.birthdate, it.photo,
                it.passwordSha256 != null, it.pushTokens.toSet(), it.favoriteArtists.toSet(), it.favoriteVideos.toSet(), it.bought.toSet())
        }
    }

    fun credit(email: String): Double = user(email)?.credit ?: throw IllegalArgumentException("no user $email")

    /** Another device of this user starts watching the livestream and holds its place there. */
    fun watchOnAnotherDevice(email: String, liveId: Int): Unit = synchronized(store) {
        val u = store.userByEmail(email) ?: throw IllegalArgumentException("no user $email")
        store.devices["$liveId:${u.id}"] = "another-device"
    }

    /** Moves the voting on, as the server's operators do: "active", "ended", "video_recorded" or "inactive". */
    fun setVotingStatus(status: String): Unit = synchronized(store) { store.voting.status = status }

    /** E-mail addresses that asked for a new password, in order. */
    fun passwordResets(): List<String> = synchronized(store) { store.passwordResets.toList() }

    private fun serve(request: RecordedRequest): MockResponse {
        val path = request.requestUrl.encodedPath()
        val method = request.method.orEmpty()
        for (route in routes) {
            val args = route.match(method, path) ?: continue
            return try {
                when (val reply = route.handler(store, Call(store, request, args))) {
                    is MockResponse -> reply
                    else -> json(200, reply, store.base)
                }
            } catch (e: ApiError) {
                errorReply(e.status, e.message.orEmpty())
            } catch (e: RuntimeException) {
                errorReply(500, "Greška na serveru: $e")
            }
        }
        if (method == "GET" && path.endsWith(".jpg")) return placeholder(path)
        return errorReply(404, "Nepoznata putanja: $method $path")
    }

    private companion object {
        val quiet: Logger = Logger.getLogger(MockWebServer::class.java.name)
    }
}
