// Stand-in for the YouBox REST API server, which can't be reached: videos, artists, favourites, search, upload, home.
package stubserver

private fun Call.count(): Int = query("count")?.toIntOrNull()?.coerceAtLeast(0) ?: Int.MAX_VALUE

private fun Store.videoCategory(category: String) = when (category) {
    "top" -> topVideos()
    "new" -> newVideos()
    "youbox", "private" -> taggedVideos(category)
    "premium", "premium-members" -> taggedVideos("premium")
    else -> notFound()
}

private fun Store.artistCategory(category: String) = when (category) {
    "top" -> topArtists()
    "new" -> newArtists()
    "youbox" -> youboxArtists()
    "all" -> artists
    else -> notFound()
}

private fun Store.allVideos(list: List<VideoRec>, u: UserRec) = linkedMapOf(
    "top" to videosJson(list.sortedByDescending { it.views }, u), "new" to videosJson(list.sortedByDescending { it.id }, u),
    "youbox" to videosJson(list.filter { "youbox" in it.tags }, u), "private" to videosJson(list.filter { "private" in it.tags }, u),
    "premium" to videosJson(list.filter { "premium" in it.tags }, u),
    "groups" to groups.filter { it.kind == "videos" }.map { g ->
        linkedMapOf("group_id" to g.id, "group_name" to g.name, "videos" to videosJson(groupVideos(g).filter { it in list }, u))
    },
)

private fun Store.carousel(items: List<CarouselItem>) =
    ok("", "defaultCarousellItemDuration" to carouselDuration, "data" to items.sortedBy { it.orderId })

val contentRoutes = listOf(
    get("/content/home") { c ->
        val u = c.user
        data(linkedMapOf(
            "top_artists" to artistsJson(topArtists().take(10), u), "top_videos" to videosJson(topVideos().take(10), u),
            "random_artists" to artistsJson(artists.shuffled().take(10), u), "random_videos" to videosJson(catalogue.shuffled().take(10), u),
            "youbox_artists" to artistsJson(youboxArtists(), u), "youbox_videos" to videosJson(taggedVideos("youbox"), u),
            "new_artists" to artistsJson(newArtists().take(10), u), "new_videos" to videosJson(newVideos().take(10), u),
            "livestream" to nowLive().firstOrNull()?.let { liveJson(it, u) },
            "upcoming_livestream" to upcoming().firstOrNull()?.let { liveJson(it, u) },
            "grouped_artists" to groups.filter { it.kind == "artists" }.map { g ->
                linkedMapOf("id" to g.id, "name" to g.name, "items" to artistsJson(groupArtists(g), u))
            },
            "grouped_videos" to groups.filter { it.kind == "videos" }.map { g ->
                linkedMapOf("id" to g.id, "name" to g.name, "items" to videosJson(groupVideos(g), u))
            },
            "carousel" to linkedMapOf("defaultCarousellItemDuration" to carouselDuration, "data" to carouselFeed.sortedBy { it.orderId }),
        ))
    },
    get("/content/videos/all") { c -> data(allVideos(catalogue, c.user)) },
    get("/content/videos/my-videos") { c -> mapOf("data" to videosJson(videos.filter { it.ownerId == c.user.id }.sortedByDescending { it.id }, c.user)) },
    get("/content/videos/favorites") { c -> mapOf("data" to videosJson(c.user.favoriteVideos.mapNotNull { video(it) }, c.user)) },
    get("/content/videos/group/*") { c -> mapOf("data" to videosJson(groupVideos(group(c.argInt(0), "videos")), c.user)) },
    get("/content/videos/*") { c -> mapOf("data" to videosJson(videoCategory(c.args[0]).take(c.count()), c.user)) },
    get("/content/fetch") { c ->
        // fields names an artist: that artist's videos in the sections of videos/all.
        val a = c.query("fields")?.trim()?.toIntOrNull()?.let { artist(it) } ?: notFound()
        data(allVideos(videosOf(a), c.user))
    },
    get("/content/video/*") { c ->
        val v = video(c.argInt(0))?.takeIf { it.ownerId == 0 || it.ownerId == c.user.id } ?: notFound()
        v.views++
        data(linkedMapOf("video" to videoJson(v, c.user), "related_videos" to videosJson(related(v), c.user)))
    },
    post("/content/videos/toggle-favorite-video") { c ->
        val id = c.int("videoId")
        if (video(id)?.ownerId != 0) notFound()
        when (c.text("action")) {
            "add_video" -> c.user.favoriteVideos += id
            "remove_video" -> c.user.favoriteVideos -= id
            else -> fail(422, "Nepoznata akcija.")
        }
        ok()
    },
    get("/content/artists/all") { c ->
        val u = c.user
        // artistsCategoryAsync("all") reaches this path too, with a count, and reads a plain list.
        if (c.query("count") != null) return@get data(artistsJson(artists.take(c.count()), u))
        data(linkedMapOf(
            "top" to artistsJson(topArtists(), u), "new" to artistsJson(newArtists(), u), "youbox" to artistsJson(youboxArtists(), u),
            "groups" to groups.filter { it.kind == "artists" }.map { g ->
                linkedMapOf("group_id" to g.id, "group_name" to g.name, "artists" to artistsJson(groupArtists(g), u))
            },
        ))
    },
    get("/content/artists/favorites") { c -> data(artistsJson(c.user.favoriteArtists.mapNotNull { artist(it) }, c.user)) },
    get("/content/artists/group/*") { c -> data(artistsJson(groupArtists(group(c.argInt(0), "artists")), c.user)) },
    get("/content/artists/*") { c -> data(artistsJson(artistCategory(c.args[0]).take(c.count()), c.user)) },
    get("/content/artist/*") { c ->
        val u = c.user
        val a = artist(c.argInt(0)) ?: notFound()
        val own = videosOf(a)
        val mine = { l: List<LiveRec> -> livesJson(l.filter { a.id in it.artistIds }, u) }
        data(linkedMapOf(
            "artist" to artistJson(a, u),
            "videos" to linkedMapOf(
                "top" to videosJson(own.sortedByDescending { it.views }, u), "new" to videosJson(own.sortedByDescending { it.id }, u),
                "private" to videosJson(own.filter { "private" in it.tags }, u), "youbox" to videosJson(own.filter { "youbox" in it.tags }, u),
                "premium" to videosJson(own.filter { "premium" in it.tags }, u), "all" to videosJson(own, u)),
            "livestreams" to linkedMapOf("nowlive" to mine(nowLive()), "upcoming" to mine(upcoming())),
            "related_artists" to artistsJson(artists.filter { o -> o !== a && o.genres.any { it in a.genres } }, u),
        ))
    },
    post("/content/toggle-favorite-artist") { c ->
        val id = c.int("artistId")
        artist(id) ?: notFound()
        when (c.text("action")) {
            "add_artist" -> c.user.favoriteArtists += id
            "remove_artist" -> c.user.favoriteArtists -= id
            else -> fail(422, "Nepoznata akcija.")
        }
        ok()
    },
    get("/api/genres") { c -> c.user; data(genres) },
    post("/content/upload-video") { c ->
        val u = c.user
        val file = c.parts["video"]?.takeIf { it.filename != null && it.bytes.isNotEmpty() } ?: fail(422, "Izaberite video.")
        val title = c.text("title").ifEmpty { fail(422, "Naslov je obavezan.") }
        val genreIds = c.form.filterKeys { it.startsWith("genres[") }.toSortedMap().values.map { it.trim() }
        genreIds.firstOrNull { id -> genres.none { it.genre_id == id } }?.let { fail(422, "Nepoznat žanr: $it.") }
        val url = storeFile("video", file)
        videos += VideoRec(nextId(), title, c.form["description"].orEmpty(), emptyList(),
            artists.filter { it.userId == u.id }.map { it.id }, "", url, location = c.form["location"].orEmpty(),
            genres = genreIds, ownerId = u.id)
        ok("Video je otpremljen.")
    },
    get("/content/search") { c ->
        c.user
        val q = c.query("q")?.trim().orEmpty()
        val hit = { s: String -> q.isNotEmpty() && s.contains(q, true) }
        val found = catalogue.filter { hit(it.title) }.map { v ->
            linkedMapOf("type_id" to v.id, "text" to v.title, "creators" to creatorsOf(v).joinToString(", ") { it["nickname"].toString() }, "data_type" to "v")
        } + artists.filter { hit(it.nickname) || hit("${it.firstName} ${it.lastName}") }.map { a ->
            linkedMapOf("type_id" to a.id, "text" to a.nickname, "data_type" to "a")
        }
        data(linkedMapOf("results" to found))
    },
    get("/content/premiumContent") { carousel(carouselPremium) },
    get("/content/feed") { carousel(carouselFeed) },
    get("/content/id/*") { c -> data(serials.firstOrNull { it.id == c.args[0] || it.seriesUid == c.args[0] } ?: notFound()) },
)
