// Stand-in for the YouBox REST API server and its image hosts, which can't be reached: request parsing, routes and replies.
package stubserver

import com.google.gson.GsonBuilder
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.awt.image.BufferedImage
import java.net.URLDecoder
import javax.imageio.ImageIO

val gson = GsonBuilder().disableHtmlEscaping().create()

/** Thrown by a handler; the server answers it as a BaseResponse with this status. */
class ApiError(val status: Int, message: String) : RuntimeException(message)

fun fail(status: Int, message: String): Nothing = throw ApiError(status, message)
fun notFound(): Nothing = fail(404, "Traženi sadržaj ne postoji.")

/** One part of a multipart body; filename is set for file parts only. */
class Part(val name: String, val filename: String?, val contentType: String?, val bytes: ByteArray) {
    val text get() = String(bytes, Charsets.UTF_8)
}

/** A route: method plus a path pattern whose "*" segments are captured into Call.args. */
class Route(val method: String, val pattern: String, val handler: Store.(Call) -> Any)

fun get(pattern: String, handler: Store.(Call) -> Any) = Route("GET", pattern, handler)
fun post(pattern: String, handler: Store.(Call) -> Any) = Route("POST", pattern, handler)

fun segments(path: String) = path.trim('/').split('/')

fun Route.match(method: String, path: String): List<String>? {
    if (method != this.method) return null
    val want = segments(pattern)
    val have = segments(path)
    if (want.size != have.size) return null
    val args = mutableListOf<String>()
    for (i in want.indices) {
        if (want[i] == "*") args += have[i] else if (want[i] != have[i]) return null
    }
    return args
}

/** What a handler sees of one request: captured path segments, query, form fields, parts, caller. */
class Call(private val store: Store, val req: RecordedRequest, val args: List<String>) {
    private val url = req.requestUrl
    private val bytes: ByteArray by lazy { req.body.clone().readByteArray() }
    private val contentType get() = req.getHeader("Content-Type").orEmpty()

    val form: Map<String, String> by lazy {
        if (contentType.startsWith("multipart/")) parts.filterValues { it.filename == null }.mapValues { it.value.text }
        else String(bytes, Charsets.UTF_8).split('&').filter { it.isNotEmpty() }.associate {
            val k = it.substringBefore('=')
            val v = it.substringAfter('=', "")
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
    }

    val parts: Map<String, Part> by lazy {
        val boundary = Regex("boundary=\"?([^\";]+)\"?").find(contentType)?.groupValues?.get(1)
            ?: fail(400, "Očekuje se multipart zahtev.")
        parseMultipart(bytes, boundary).associateBy { it.name }
    }

    /** The caller, from "Authorization: Bearer <api_token>"; 401 when missing or not valid. */
    val user: UserRec by lazy { store.authUser(req.getHeader("Authorization")) }

    /** The caller when a valid token came, else null (for endpoints that need none). */
    val userOrNull: UserRec? by lazy { try { user } catch (e: ApiError) { null } }

    fun query(name: String): String? = url.queryParameter(name)
    fun field(name: String): String = form[name] ?: fail(422, "Nedostaje polje $name.")
    fun text(name: String): String = field(name).trim()
    fun int(name: String): Int = (form[name] ?: query(name))?.trim()?.toIntOrNull() ?: fail(422, "Polje $name mora biti broj.")
    fun argInt(i: Int): Int = args[i].toIntOrNull() ?: notFound()
}

private fun ByteArray.indexOf(pattern: ByteArray, from: Int): Int {
    outer@ for (i in from..size - pattern.size) {
        for (j in pattern.indices) if (this[i + j] != pattern[j]) continue@outer
        return i
    }
    return -1
}

/** Splits a multipart/form-data body into its parts. */
fun parseMultipart(body: ByteArray, boundary: String): List<Part> {
    val delim = "--$boundary".toByteArray()
    val crlf2 = "\r\n\r\n".toByteArray()
    val parts = mutableListOf<Part>()
    var pos = body.indexOf(delim, 0)
    while (pos >= 0) {
        val start = pos + delim.size
        if (start + 2 <= body.size && body[start] == '-'.code.toByte() && body[start + 1] == '-'.code.toByte()) break
        val next = body.indexOf(delim, start)
        if (next < 0) break
        val headerEnd = body.indexOf(crlf2, start)
        if (headerEnd < 0 || headerEnd > next) break
        val headers = String(body, start, headerEnd - start, Charsets.UTF_8).lines()
        val disposition = headers.firstOrNull { it.startsWith("Content-Disposition", true) }.orEmpty()
        val type = headers.firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim()
        val name = Regex("\\bname=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
        val filename = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
        val contentEnd = next - 2 // the CRLF before the next delimiter
        if (name != null) parts += Part(name, filename, type, body.copyOfRange(headerEnd + 4, maxOf(headerEnd + 4, contentEnd)))
        pos = next
    }
    return parts
}

/** A BaseResponse-shaped success body, with extra keys (usually "data") after the base fields. */
fun ok(message: String = "", vararg extra: Pair<String, Any?>): Map<String, Any?> =
    linkedMapOf<String, Any?>("success" to true, "code" to 200, "locale" to "sr", "message" to message) + extra

fun data(value: Any?, message: String = "") = ok(message, "data" to value)

/** base takes the place of %BASE%, which the seed writes for this server in absolute URLs. */
fun json(status: Int, body: Any, base: String = ""): MockResponse = MockResponse().setResponseCode(status)
    .setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body).replace("%BASE%", base))

fun errorReply(status: Int, message: String) =
    json(status, linkedMapOf("success" to false, "code" to status, "locale" to "sr", "message" to message))

fun html(body: String): MockResponse = MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
    .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>$body</body></html>")

fun redirect(url: String): MockResponse = MockResponse().setResponseCode(302).setHeader("Location", url)

/** The plain art of the image paths: one solid colour (RGB) per kind of image. */
enum class Art(val rgb: Int) { COVER(0x1E88E5), CARD(0xFB8C00), AVATAR(0x43A047), NOTIFICATION(0x546E7A) }

/**
 * A 16x9 PNG in its kind's colour: notification images come under /notification, carousel and
 * premium cards under /cards, avatars end in avatar.jpg; the rest are covers and thumbnails.
 */
fun placeholder(path: String): MockResponse {
    val art = when {
        path.startsWith("/notification/") -> Art.NOTIFICATION
        path.startsWith("/cards/") -> Art.CARD
        path.endsWith("/avatar.jpg") -> Art.AVATAR
        else -> Art.COVER
    }
    val image = BufferedImage(16, 9, BufferedImage.TYPE_INT_RGB).apply { for (x in 0 until 16) for (y in 0 until 9) setRGB(x, y, art.rgb) }
    val png = okio.Buffer().also { ImageIO.write(image, "png", it.outputStream()) }
    return MockResponse().setHeader("Content-Type", "image/png").setBody(png)
}
