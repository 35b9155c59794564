// Stand-in for the YouBox REST API server, which can't be reached: its state, seeded from server/seed.json.
package stubserver

import com.google.gson.annotations.SerializedName
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

// Records. Every parameter has a default so Gson builds them through the no-argument constructor
// and keeps the defaults for keys the seed leaves out. Times given as "...Min" in the seed are
// minutes relative to the server's start and become absolute epoch millis in "...At".

class Img(@SerializedName("class") val klass: String = "", val name: String = "", val url: String = "")

class Genre(val genre_id: String = "", val genre_name: String = "")

class UserRec(
    var id: Int = 0, var clientType: String = "regular", var firstName: String = "", var lastName: String = "",
    var username: String? = null, var email: String = "", var phone: String = "", var birthdate: String? = null,
    /** Exactly one of password (plain, seed only) and passwordSha256 (hex) is set. */
    var password: String? = null, var passwordSha256: String? = null, var photo: String = "",
    val favoriteArtists: MutableSet<Int> = linkedSetOf(), val favoriteVideos: MutableSet<Int> = linkedSetOf(),
    val bought: MutableSet<Int> = linkedSetOf(), val pushTokens: MutableSet<String> = linkedSetOf(),
) {
    val fullName get() = username ?: "$firstName $lastName"
    val image get() = Img("avatar", "profile", photo)
}

class ArtistRec(
    val id: Int = 0, val userId: Int = 0, val firstName: String = "", val lastName: String = "", val nickname: String = "",
    val biography: String? = null, val images: List<Img> = emptyList(), val genres: List<String> = emptyList(),
    val tags: List<String> = emptyList(),
)

/** tags: youbox, private, premium. ownerId is the uploader of a user's video (0 for the catalogue). */
class VideoRec(
    val id: Int = 0, val title: String = "", val description: String = "", val images: List<Img> = emptyList(),
    val artistIds: List<Int> = emptyList(), val vimeoUri: String = "", val hlsUrl: String = "", var views: Int = 0,
    val location: String = "", val tags: List<String> = emptyList(), val genres: List<String> = emptyList(),
    val hasTips: Boolean = false, val adult: Boolean = false, val adultText: String? = null, val ownerId: Int = 0,
)

class LiveRec(
    val id: Int = 0, val title: String = "", val description: String = "", val vimeoUri: String = "", val url: String = "",
    val location: String = "", val startMin: Long = 0, val endMin: Long = 0, var startAt: Long = 0, var endAt: Long = 0,
    val artistIds: List<Int> = emptyList(), val images: List<Img> = emptyList(), val free: Boolean = false,
    val price: Int = 0, val hasTips: Boolean = false, val adult: Boolean = false, val adultText: String? = null,
    /** The video that holds the recording once the stream has ended. */
    val recordingVideoId: Int = 0,
)

/** kind "videos" or "artists"; items are ids of that kind. */
class GroupRec(val id: Int = 0, val name: String = "", val kind: String = "", val items: List<Int> = emptyList())

class CommentRec(
    val id: Int = 0, val type: String = "", val targetId: Int = 0, val userId: Int = 0, val content: String = "",
    val createdMin: Long = 0, var createdAt: Long = 0,
    /** user id to "like" or "dislike" */
    val reactions: MutableMap<Int, String> = linkedMapOf(),
)

/** userId 0 in the seed: delivered to every user, each getting an own copy. */
data class NewsRec(
    val id: String = "", val userId: Int = 0, val type: String = "", val typeId: Int = 0, val typeTitle: String = "",
    val atMin: Long = 0, val at: Long = 0, var read: Boolean = false, val imageUrl: String = "", val message: String = "",
    val publisher: String = "",
)

class SongRec(val id: Int = 0, val artist: String = "", val image: String = "", val song: String = "", val votes: Int = 0)

class VotingRec(
    var status: String = "inactive", val name: String = "", val description: String = "", val endsMin: Long = 0,
    var endsAt: Long = 0, val videoId: Int = 0, val songs: List<SongRec> = emptyList(),
    /** user id to the three song ids given 1, 2 and 3 points */
    val ballots: MutableMap<Int, List<Int>> = linkedMapOf(),
)

class TxnRec(
    val id: Int = 0, val userId: Int = 0, val amount: Int = 0, val type: String = "", val description: String = "",
    val atMin: Long = 0, var at: Long = 0,
)

// These four are sent as they are, so their field names are the API's JSON keys.
class CoverImage(val coverType: String = "", val coverUrl: String = "", val orderId: Int = 0)

class Episode(
    val id: String = "", val title: String = "", val description: String = "", val thumbnailUrl: String = "",
    val durationText: String = "", val type: String = "", val livestream_id: Int = 0, val videoId: Int = 0,
    val orderId: Int = 0, val isEnabled: Boolean = true,
)

class Serial(
    val id: String = "", val seriesUid: String = "", val isPremiumContent: Boolean = false,
    val coverImages: List<CoverImage> = emptyList(), val title: String = "", val description: String = "",
    val episodes: List<Episode> = emptyList(),
)

class CarouselItem(
    val id: String = "", val livestreamId: Int = 0, val videoId: Int = 0, val seriesUid: String? = null,
    val title: String = "", val desc: String = "", val coverUrl: String = "", val coverType: String = "",
    val type: String = "", val carousellItemDuration: Long = 0, val orderId: Int = 0,
    val isPremiumContent: Boolean = false, val showBubble: Boolean = false, val bubbleText: String = "",
    val bubleColor: String = "", val showTitle: Boolean = true, val showDescription: Boolean = true,
    val showViewCount: Boolean = false, val viewCountText: String? = null,
)

/** html may hold %MONTHLY_URL%, %YEARLY_URL%, %MONTHLY_PRICE% and %YEARLY_PRICE%. */
class PremiumSeed(val html: String = "", val monthlyPrice: Int = 0, val yearlyPrice: Int = 0)

class Seed(
    val taxRate: Double = 0.0, val users: List<UserRec> = emptyList(), val artists: List<ArtistRec> = emptyList(),
    val videos: List<VideoRec> = emptyList(), val genres: List<Genre> = emptyList(), val groups: List<GroupRec> = emptyList(),
    val livestreams: List<LiveRec> = emptyList(), val comments: List<CommentRec> = emptyList(), val tips: List<Tip> = emptyList(),
    val news: List<NewsRec> = emptyList(), val voting: VotingRec = VotingRec(), val transactions: List<TxnRec> = emptyList(),
    val serials: List<Serial> = emptyList(), val carouselDuration: Long = 0,
    val carouselFeed: List<CarouselItem> = emptyList(), val carouselPremium: List<CarouselItem> = emptyList(),
    val premium: PremiumSeed = PremiumSeed(),
)

class Session(val userId: Int, val apiToken: String, val refreshToken: String, val expiresAt: Long)

class Payment(val id: String, val userId: Int, val amount: Int, var approved: Boolean, var status: String = "pending")

class Tip(val userId: Int = 0, val liveId: Int = 0, val amount: Int = 0)

class StoredFile(val contentType: String, val bytes: ByteArray)

const val MINUTE = 60_000L
const val TOKEN_LIFETIME = 24 * 60 * MINUTE

fun sha256(text: String) = MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

fun newToken() = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "")

/** The API's date format: "yyyy-MM-dd HH:mm:ss" in UTC. */
fun apiDate(millis: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(millis)

/** All state of the server. Callers hold its monitor while they read or change it. */
class Store(seed: Seed) {
    var base = ""
    val now get() = System.currentTimeMillis()
    val taxRate = seed.taxRate
    val users = seed.users.toMutableList()
    val artists = seed.artists
    val videos = seed.videos.toMutableList()
    val genres = seed.genres
    val groups = seed.groups
    val lives = seed.livestreams
    val comments = seed.comments.toMutableList()
    val voting = seed.voting
    val serials = seed.serials
    val carouselDuration = seed.carouselDuration
    val carouselFeed = seed.carouselFeed
    val carouselPremium = seed.carouselPremium
    val premium = seed.premium
    val transactions = seed.transactions.toMutableList()
    private val broadcastNews = seed.news.filter { it.userId == 0 }
    val news = seed.news.filter { it.userId != 0 }.toMutableList()
    val sessions = mutableListOf<Session>()
    val payments = linkedMapOf<String, Payment>()
    var approveNext = false
    val tips = seed.tips.toMutableList()
    val watchers = mutableMapOf<Int, MutableSet<Int>>()
    /** "liveId:userId" to the device that holds that user's place in that stream */
    val devices = mutableMapOf<String, String>()
    val files = mutableMapOf<String, StoredFile>()
    val passwordResets = mutableListOf<String>()
    private var lastId = 1000

    init {
        val start = now
        lives.forEach { it.startAt = start + it.startMin * MINUTE; it.endAt = start + it.endMin * MINUTE }
        comments.forEach { it.createdAt = start + it.createdMin * MINUTE }
        transactions.forEach { it.at = start + it.atMin * MINUTE }
        voting.endsAt = start + voting.endsMin * MINUTE
        news.replaceAll { it.copy(at = start + it.atMin * MINUTE) }
        users.forEach { deliverBroadcasts(it) }
    }

    fun nextId() = ++lastId

    fun deliverBroadcasts(u: UserRec) {
        broadcastNews.forEach { news += it.copy(id = nextId().toString(), userId = u.id, at = now + it.atMin * MINUTE) }
    }

    fun userByEmail(email: String) = users.firstOrNull { it.email.equals(email.trim(), true) }
    fun userById(id: Int) = users.firstOrNull { it.id == id }

    fun passwordMatches(u: UserRec, password: String) =
        u.passwordSha256?.equals(sha256(password), true) ?: (u.password == password)

    fun authUser(header: String?): UserRec {
        val token = header?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")?.trim()
        if (token.isNullOrEmpty()) fail(401, "Niste prijavljeni.")
        val s = sessions.firstOrNull { it.apiToken == token } ?: fail(401, "Sesija nije važeća. Prijavite se ponovo.")
        if (s.expiresAt < now) fail(401, "Sesija je istekla.")
        return userById(s.userId) ?: fail(401, "Nalog više ne postoji.")
    }

    fun newSession(u: UserRec) = Session(u.id, newToken(), newToken(), now + TOKEN_LIFETIME).also { sessions += it }

    /** Credit is the balance of the user's ledger: loads add, everything else takes away. */
    fun credit(u: UserRec): Double = transactions.filter { it.userId == u.id }
        .sumOf { if (it.type == "load") it.amount else -it.amount }.toDouble()

    fun addTxn(u: UserRec, amount: Int, type: String, description: String) {
        transactions += TxnRec(nextId(), u.id, amount, type, description, at = now)
    }

    /** Takes amount from the user's credit, or answers 402 when it is short. */
    fun debit(u: UserRec, amount: Int, type: String, description: String) {
        if (credit(u) < amount) fail(402, "Nemate dovoljno kredita.")
        addTxn(u, amount, type, description)
    }

    fun storeFile(prefix: String, part: Part): String {
        val name = "$prefix-${nextId()}-" + (part.filename ?: "file").substringAfterLast('/').replace(Regex("[^A-Za-z0-9._-]"), "_")
        files[name] = StoredFile(part.contentType ?: "application/octet-stream", part.bytes)
        return "/files/$name"
    }

    // Catalogue

    val catalogue get() = videos.filter { it.ownerId == 0 }
    fun video(id: Int) = videos.firstOrNull { it.id == id }
    fun artist(id: Int) = artists.firstOrNull { it.id == id }
    fun live(id: Int) = lives.firstOrNull { it.id == id }
    fun genreName(id: String) = genres.firstOrNull { it.genre_id == id }?.genre_name ?: id
    fun videosOf(a: ArtistRec) = catalogue.filter { a.id in it.artistIds }
    fun topVideos() = catalogue.sortedByDescending { it.views }
    fun newVideos() = catalogue.sortedByDescending { it.id }
    fun taggedVideos(tag: String) = catalogue.filter { tag in it.tags }
    fun topArtists() = artists.sortedByDescending { a -> videosOf(a).sumOf { it.views } }
    fun newArtists() = artists.sortedByDescending { it.id }
    fun youboxArtists() = artists.filter { "youbox" in it.tags }
    fun group(id: Int, kind: String) = groups.firstOrNull { it.id == id && it.kind == kind } ?: notFound()
    fun groupVideos(g: GroupRec) = g.items.mapNotNull { video(it) }
    fun groupArtists(g: GroupRec) = g.items.mapNotNull { artist(it) }
    fun nowLive() = lives.filter { it.startAt <= now && now < it.endAt }.sortedBy { it.startAt }
    fun upcoming() = lives.filter { it.startAt > now }.sortedBy { it.startAt }
    fun previous() = lives.filter { it.endAt <= now }.sortedByDescending { it.endAt }
    fun hasAccess(l: LiveRec, u: UserRec?) = l.free || (u != null && l.id in u.bought)
    fun commentsOn(type: String, id: Int) = comments.filter { it.type == type && it.targetId == id }
    fun related(v: VideoRec) = catalogue.filter { o ->
        o.id != v.id && (o.artistIds.any { it in v.artistIds } || o.genres.any { it in v.genres })
    }.take(10)

    // JSON views, as the client's response classes read them, for the viewer u

    fun userJson(u: UserRec) = linkedMapOf(
        "user_id" to u.id, "client_id" to u.id, "client_type" to u.clientType, "first_name" to u.firstName,
        "last_name" to u.lastName, "username" to u.username, "email" to u.email, "phone" to u.phone,
        "birthdate" to u.birthdate, "credit" to credit(u),
        "unread_notifications_count" to news.count { it.userId == u.id && !it.read }, "images" to listOf(u.image),
    )

    fun creatorJson(a: ArtistRec) = linkedMapOf(
        "user_id" to a.userId, "artist_id" to a.id, "first_name" to a.firstName, "last_name" to a.lastName,
        "nickname" to a.nickname, "number_of_videos" to videosOf(a).size.toString(), "image_url" to (a.images.firstOrNull()?.url ?: ""),
    )

    /** A user's own upload names the user as creator unless the user is an artist. */
    fun creatorsOf(v: VideoRec): List<Map<String, Any>> {
        if (v.artistIds.isNotEmpty() || v.ownerId == 0) return v.artistIds.mapNotNull { artist(it) }.map { creatorJson(it) }
        val o = userById(v.ownerId) ?: return emptyList()
        return listOf(linkedMapOf("user_id" to o.id, "artist_id" to 0, "first_name" to o.firstName, "last_name" to o.lastName,
            "nickname" to o.fullName, "number_of_videos" to videos.count { it.ownerId == o.id }.toString(), "image_url" to o.photo))
    }

    fun videoJson(v: VideoRec, u: UserRec?) = linkedMapOf(
        "video_id" to v.id, "title" to v.title, "images" to v.images, "creators" to creatorsOf(v),
        "favorite" to (u != null && v.id in u.favoriteVideos), "vimeo_uri" to v.vimeoUri, "vimeo_hls_url" to v.hlsUrl,
        "views" to v.views, "number_of_comments" to commentsOn("video", v.id).size.toString(), "location" to v.location,
        "hasTips" to v.hasTips, "adult_access_only" to v.adult, "adult_access_notification_text" to v.adultText,
    )

    fun videosJson(list: List<VideoRec>, u: UserRec?) = list.map { videoJson(it, u) }

    fun artistJson(a: ArtistRec, u: UserRec?) = linkedMapOf(
        "user_id" to a.userId, "artist_id" to a.id, "first_name" to a.firstName, "last_name" to a.lastName,
        "nickname" to a.nickname, "biography" to a.biography, "number_of_videos" to videosOf(a).size.toString(),
        "images" to a.images, "genres" to a.genres.map { genreName(it) }, "favorite" to (u != null && a.id in u.favoriteArtists),
    )

    fun artistsJson(list: List<ArtistRec>, u: UserRec?) = list.map { artistJson(it, u) }

    fun liveJson(l: LiveRec, u: UserRec?) = linkedMapOf(
        "livestream_id" to l.id, "title" to l.title, "description" to l.description, "vimeo_uri" to l.vimeoUri,
        "url" to l.url, "watching" to (watchers[l.id]?.size ?: 0), "location" to l.location,
        "event_start" to apiDate(l.startAt), "event_end" to apiDate(l.endAt), "images" to l.images,
        "creators" to l.artistIds.mapNotNull { artist(it) }.map { creatorJson(it) },
        "availability" to if (l.free) "free" else "paid", "price" to l.price,
        "has_access" to if (hasAccess(l, u)) "yes" else "no", "has_tips" to l.hasTips,
        "adult_access_only" to l.adult, "adult_access_notification_text" to l.adultText,
    )

    fun livesJson(list: List<LiveRec>, u: UserRec?) = list.map { liveJson(it, u) }

    fun livestreamsData(u: UserRec?) = linkedMapOf(
        "nowlive" to livesJson(nowLive(), u), "upcoming" to livesJson(upcoming(), u),
        "previous" to videosJson(previous().mapNotNull { video(it.recordingVideoId) }, u),
    )

    fun votesFor(song: SongRec) = song.votes + voting.ballots.values.sumOf { b -> b.indexOf(song.id).let { if (it < 0) 0 else it + 1 } }
}
