// Stand-in for the YouBox REST API server, which can't be reached: livestreams, purchases, tips, comments and voting.
package stubserver

private fun Store.liveArg(c: Call, name: String) = live(c.int(name)) ?: notFound()

private fun Store.commentTarget(type: String, id: Int) {
    when (type) {
        "video" -> video(id) ?: notFound()
        "livestream" -> live(id) ?: notFound()
        else -> fail(422, "Nepoznata vrsta sadržaja.")
    }
}

private fun Store.songJson(s: SongRec, key: String, value: Int) =
    linkedMapOf("id" to s.id, "artist" to s.artist, "image" to s.image, "song" to s.song, key to value)

private fun Store.results() = voting.songs.sortedByDescending { votesFor(it) }

val liveRoutes = listOf(
    get("/content/livestreams") { c -> data(livestreamsData(c.user)) },
    get("/content/livestreams-unauth") { c -> data(livestreamsData(c.userOrNull)) },
    get("/content/livestream/*") { c ->
        data(linkedMapOf("livestream" to liveJson(live(c.argInt(0)) ?: notFound(), c.user)))
    },
    get("/content/livestream-watching-count/*") { c ->
        val l = live(c.argInt(0)) ?: notFound()
        data(linkedMapOf("watching" to (watchers[l.id]?.size ?: 0)))
    },
    post("/content/view-watching-status-change") { c ->
        val u = c.user
        if (c.text("watchable_type") != "livestream") fail(422, "Nepoznata vrsta sadržaja.")
        val l = liveArg(c, "watchable_id")
        when (c.text("watch_status")) {
            "watch_begin" -> watchers.getOrPut(l.id) { linkedSetOf() } += u.id
            "watch_stopped" -> { watchers[l.id]?.remove(u.id); devices.remove("${l.id}:${u.id}") }
            else -> fail(422, "Nepoznat status gledanja.")
        }
        ok()
    },
    // One device per user per stream: the first device keeps the place until it stops watching.
    post("/content/my-livestream-data/*") { c ->
        val u = c.user
        val l = live(c.argInt(0)) ?: notFound()
        val device = c.text("firebase_token").ifEmpty { fail(422, "Nedostaje oznaka uređaja.") }
        val holder = devices.getOrPut("${l.id}:${u.id}") { device }
        data(if (holder == device) linkedMapOf("disconnect" to false)
        else linkedMapOf("disconnect" to true, "message" to "Ovaj prenos već gledate na drugom uređaju."))
    },
    post("/api/buy-service") { c ->
        val u = c.user
        if (c.text("service_name") != "livestream") fail(422, "Nepoznata usluga.")
        val l = liveArg(c, "service_id")
        if (l.free) fail(409, "Ovaj prenos je besplatan.")
        if (l.id in u.bought) fail(409, "Već imate pristup ovom prenosu.")
        debit(u, l.price, "livestream", "Kupovina prenosa: ${l.title}")
        u.bought += l.id
        ok("Kupili ste pristup prenosu.")
    },
    get("/api/livestream-tips-list") { c ->
        c.user
        val l = liveArg(c, "livestream_id")
        data(tips.filter { it.liveId == l.id }.groupBy { it.userId }.map { (id, list) -> userById(id)!! to list.sumOf { it.amount } }
            .sortedByDescending { it.second }
            .map { (tipper, sum) -> linkedMapOf("client_name" to tipper.fullName, "client_image" to tipper.image, "amount_sum" to sum) })
    },
    post("/api/tip-livestream") { c ->
        val u = c.user
        val amount = c.int("credit").takeIf { it > 0 } ?: fail(422, "Iznos napojnice mora biti pozitivan.")
        val l = liveArg(c, "livestream_id")
        if (!l.hasTips) fail(422, "Ovaj prenos ne prima napojnice.")
        debit(u, amount, "tip", "Napojnica: ${l.title}")
        tips += Tip(u.id, l.id, amount)
        ok("Hvala na napojnici.")
    },
    get("/content/get-comments") { c ->
        val u = c.user
        val type = c.query("commentable_type").orEmpty()
        val id = c.int("commentable_id")
        commentTarget(type, id)
        data(commentsOn(type, id).sortedByDescending { it.createdAt }.map { k ->
            val author = userById(k.userId)
            linkedMapOf("id" to k.id, "user_id" to k.userId, "content" to k.content, "created_at" to apiDate(k.createdAt),
                "fullname" to (author?.fullName ?: ""), "likes" to k.reactions.values.count { it == "like" },
                "dislikes" to k.reactions.values.count { it == "dislike" }, "image_url" to (author?.photo ?: ""),
                "comment_status" to (k.reactions[u.id] ?: "none"))
        })
    },
    post("/content/put-comment") { c ->
        val u = c.user
        val type = c.text("commentable_type")
        val id = c.int("commentable_id")
        commentTarget(type, id)
        val content = c.text("comment_content").ifEmpty { fail(422, "Komentar je prazan.") }
        val k = CommentRec(nextId(), type, id, u.id, content, createdAt = now)
        comments += k
        data(linkedMapOf("comment_id" to k.id), "Komentar je objavljen.")
    },
    post("/api/toggle-likeable-actions") { c ->
        val u = c.user
        if (c.text("likeable_type") != "comment") fail(422, "Nepoznata vrsta sadržaja.")
        val id = c.int("likeable_id")
        val k = comments.firstOrNull { it.id == id } ?: notFound()
        if (k.userId == u.id) fail(403, "Ne možete oceniti svoj komentar.")
        val mine = k.reactions[u.id]
        when (c.text("action")) {
            "like" -> k.reactions[u.id] = "like"
            "dislike" -> k.reactions[u.id] = "dislike"
            "unlike" -> if (mine == "like") k.reactions.remove(u.id)
            "undislike" -> if (mine == "dislike") k.reactions.remove(u.id)
            else -> fail(422, "Nepoznata akcija.")
        }
        ok()
    },
    get("/api/voting") { c ->
        val u = c.user
        val lead = results().firstOrNull()
        data(linkedMapOf(
            "status" to voting.status, "date_ended" to apiDate(voting.endsAt), "artist" to (lead?.artist ?: ""),
            "song" to (lead?.song ?: ""), "image" to (lead?.image ?: ""),
            "video" to videoJson(video(voting.videoId) ?: catalogue.first(), u),
            "votes_total" to (lead?.let { votesFor(it) } ?: 0), "name" to voting.name, "description" to voting.description,
        ))
    },
    get("/api/voting-list") { c ->
        val ballot = voting.ballots[c.user.id].orEmpty()
        data(voting.songs.map { s -> songJson(s, "vote", ballot.indexOf(s.id) + 1) })
    },
    post("/api/vote") { c ->
        val u = c.user
        if (voting.status != "active" || voting.endsAt <= now) fail(403, "Glasanje nije aktivno.")
        if (u.id in voting.ballots) fail(409, "Već ste glasali.")
        val ids = listOf(c.int("vote1"), c.int("vote2"), c.int("vote3"))
        if (ids.toSet().size != 3 || ids.any { id -> voting.songs.none { it.id == id } })
            fail(422, "Izaberite tri različite pesme sa liste.")
        voting.ballots[u.id] = ids
        ok("Hvala na glasanju.")
    },
    get("/api/voting-results") { c -> c.user; data(results().map { songJson(it, "votes_total", votesFor(it)) }) },
)
