// Stand-in for the YouBox REST API server, which can't be reached: accounts, sessions, news feed, credit and premium.
package stubserver

import java.text.SimpleDateFormat
import java.util.Locale

private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

private fun Store.loginData(u: UserRec, s: Session, text: String) = data(linkedMapOf(
    "type" to "success", "text" to text, "api_token" to s.apiToken, "refresh_token" to s.refreshToken,
    "api_token_expires" to apiDate(s.expiresAt), "user" to userJson(u),
), text)

private fun checkNewPassword(password: String, confirmation: String) {
    if (password.length < 6) fail(422, "Lozinka mora imati najmanje 6 znakova.")
    if (password != confirmation) fail(422, "Lozinke se ne poklapaju.")
}

private fun Store.checkFree(u: UserRec?, username: String, email: String) {
    if (username.isEmpty()) fail(422, "Korisničko ime je obavezno.")
    if (!EMAIL.matches(email)) fail(422, "Unesite ispravnu e-mail adresu.")
    if (users.any { it !== u && it.email.equals(email, true) }) fail(409, "Ova e-mail adresa je već zauzeta.")
    if (users.any { it !== u && it.username.equals(username, true) }) fail(409, "Ovo korisničko ime je već zauzeto.")
}

private fun Store.newsItem(c: Call) = news.firstOrNull { it.id == c.text("notification_id") && it.userId == c.user.id } ?: notFound()

/** The card-payment page's outcome pages. */
private fun Store.successUrl(p: Payment) = "$base/ccs/success/${p.id}"
private fun Store.failureUrl(p: Payment) = "$base/ccs/failure/${p.id}"
private fun Store.payment(c: Call) = payments[c.args[0]] ?: notFound()

/** Confirms an approved payment once: credits its amount as a "load". Unapproved ones stay unpaid. */
private fun Store.confirm(p: Payment): Any {
    if (p.status == "pending" && p.approved) {
        userById(p.userId)?.let { addTxn(it, p.amount, "load", "Dopuna kredita") }
        p.status = "paid"
    }
    return redirect(if (p.status == "paid") successUrl(p) else failureUrl(p))
}

val accountRoutes = listOf(
    post("/unp/signup") { c ->
        val username = c.text("username")
        val email = c.text("email")
        checkFree(null, username, email)
        checkNewPassword(c.field("password"), c.field("password_confirmation"))
        val u = UserRec(id = nextId(), username = username, email = email, passwordSha256 = sha256(c.field("password")))
        users += u
        deliverBroadcasts(u)
        data(linkedMapOf("type" to "success", "text" to "Uspešno ste se registrovali.", "autosign" to true))
    },
    post("/unp/login") { c ->
        val u = userByEmail(c.text("email"))?.takeIf { passwordMatches(it, c.field("password")) }
            ?: fail(401, "Pogrešan e-mail ili lozinka.")
        loginData(u, newSession(u), "Uspešno ste se prijavili.")
    },
    post("/unp/token/refresh") { c ->
        val old = sessions.firstOrNull { it.apiToken == c.field("api_token") && it.refreshToken == c.field("refresh_token") }
            ?: fail(401, "Sesija nije važeća. Prijavite se ponovo.")
        sessions -= old
        val u = userById(old.userId) ?: fail(401, "Nalog više ne postoji.")
        loginData(u, newSession(u), "Sesija je obnovljena.")
    },
    get("/unp/user") { c ->
        val u = c.user
        val token = c.req.getHeader("Authorization").orEmpty().removePrefix("Bearer ").trim()
        loginData(u, sessions.first { it.apiToken == token }, "")
    },
    post("/unp/password-forgot") { c ->
        val u = userByEmail(c.text("email")) ?: fail(404, "Ne postoji nalog sa ovom e-mail adresom.")
        passwordResets += u.email
        ok("Uputstvo za novu lozinku je poslato na ${u.email}.")
    },
    post("/unp/profile/edit") { c ->
        val u = c.user
        val username = c.text("username")
        val email = c.text("email")
        checkFree(u, username, email)
        val birthdate = c.form["birthdate"]?.trim().orEmpty()
        if (birthdate.isNotEmpty()) {
            val f = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }
            if (!Regex("\\d{4}-\\d{2}-\\d{2}").matches(birthdate) || runCatching { f.parse(birthdate) }.isFailure)
                fail(422, "Datum rođenja nije ispravan.")
        }
        val photo = c.parts["photo"]?.takeIf { it.filename != null && it.bytes.isNotEmpty() }
        u.username = username
        u.email = email
        u.birthdate = birthdate.ifEmpty { null }
        if (photo != null) u.photo = storeFile("photo", photo)
        ok("Profil je sačuvan.")
    },
    post("/unp/change-password") { c ->
        val u = c.user
        if (!passwordMatches(u, c.field("old_password"))) fail(422, "Stara lozinka nije ispravna.")
        checkNewPassword(c.field("new_password"), c.field("new_password_confirmation"))
        u.password = null
        u.passwordSha256 = sha256(c.field("new_password"))
        ok("Lozinka je promenjena.")
    },
    post("/unp/notifications-on") { c ->
        c.user.pushTokens += c.text("firebase_token").ifEmpty { fail(422, "Nedostaje firebase_token.") }
        ok("Obaveštenja su uključena.")
    },
    post("/unp/notifications-off") { c ->
        c.user.pushTokens -= c.text("firebase_token")
        ok("Obaveštenja su isključena.")
    },
    post("/unp/update-firebase-token") { c ->
        val u = c.user
        val new = c.text("new_firebase_token").ifEmpty { fail(422, "Nedostaje new_firebase_token.") }
        u.pushTokens -= c.text("old_firebase_token")
        u.pushTokens += new
        ok()
    },
    get("/unp/get-client-notifications") { c ->
        val mine = news.filter { it.userId == c.user.id }.sortedWith(compareByDescending<NewsRec> { it.at }.thenByDescending { it.id.toIntOrNull() })
        data(linkedMapOf("list" to mine.map {
            linkedMapOf("id" to it.id, "type" to it.type, "type_id" to it.typeId, "type_title" to it.typeTitle,
                "date" to apiDate(it.at), "read" to it.read, "image_url" to it.imageUrl, "message" to it.message,
                "publisher_fullname" to it.publisher)
        }, "unread" to mine.count { !it.read }))
    },
    post("/unp/mark-client-notification") { c ->
        when (c.text("action")) {
            "mark_as_read" -> newsItem(c).read = true
            "delete" -> news -= newsItem(c)
            else -> fail(422, "Nepoznata akcija.")
        }
        ok()
    },
    get("/unp/premium-upgrade-offer") { c ->
        c.user
        val monthlyUrl = "$base/unp/premium-offer/monthly"
        val yearlyUrl = "$base/unp/premium-offer/yearly"
        val html = premium.html.replace("%MONTHLY_URL%", monthlyUrl).replace("%YEARLY_URL%", yearlyUrl)
            .replace("%MONTHLY_PRICE%", premium.monthlyPrice.toString()).replace("%YEARLY_PRICE%", premium.yearlyPrice.toString())
        data(linkedMapOf("html" to html, "monthly_price" to premium.monthlyPrice, "yearly_price" to premium.yearlyPrice,
            "monthly_offer_url" to monthlyUrl, "yearly_offer_url" to yearlyUrl))
    },
    post("/unp/upgrade-to-premium") { c ->
        val u = c.user
        val n = c.int("dc_number").takeIf { it >= 1 } ?: fail(422, "Broj perioda mora biti bar 1.")
        val (price, what) = when (c.text("date_constituent")) {
            "month" -> premium.monthlyPrice * n to "$n mes."
            "year" -> premium.yearlyPrice * n to "$n god."
            else -> fail(422, "Period mora biti month ili year.")
        }
        if (u.clientType == "premium") fail(409, "Već ste premium korisnik.")
        debit(u, price, "premium", "Premium članstvo ($what)")
        u.clientType = "premium"
        ok("Postali ste premium korisnik.")
    },
    get("/api/transactions") { c ->
        data(transactions.filter { it.userId == c.user.id }.sortedByDescending { it.id }.map {
            linkedMapOf("id" to it.id, "amount" to it.amount, "type" to it.type, "description" to it.description, "occured" to apiDate(it.at))
        })
    },
    get("/api/initiate-ccs-transaction") { c ->
        val u = c.user
        val amount = c.query("amount")?.toIntOrNull()?.takeIf { it > 0 } ?: fail(422, "Iznos mora biti pozitivan broj.")
        val p = Payment("p" + nextId(), u.id, amount, approveNext)
        approveNext = false
        payments[p.id] = p
        val tax = Math.round(amount * taxRate * 100) / 100.0
        mapOf("data" to linkedMapOf("tax" to tax, "price" to amount.toDouble(), "taxed_price" to amount + tax,
            "ccs_redirect_url" to "$base/ccs/pay/${p.id}", "button_success_url" to successUrl(p), "button_failure_url" to failureUrl(p)))
    },
    // The billing service's card page: unpaid unless the test approved this payment.
    get("/ccs/pay/*") { c ->
        val p = payment(c)
        if (p.status == "pending" && p.approved)
            html("<p>Plaćanje ${p.amount} kredita</p><form method=\"post\" action=\"/ccs/pay/${p.id}/confirm\">" +
                "<button type=\"submit\">Plati</button></form><a href=\"/ccs/pay/${p.id}/cancel\">Odustani</a>")
        else redirect(if (p.status == "paid") successUrl(p) else failureUrl(p))
    },
    post("/ccs/pay/*/confirm") { c -> confirm(payment(c)) },
    get("/ccs/pay/*/confirm") { c -> confirm(payment(c)) },
    get("/ccs/pay/*/cancel") { c ->
        val p = payment(c)
        if (p.status == "pending") p.status = "cancelled"
        redirect(failureUrl(p))
    },
    get("/ccs/success/*") { c -> html("<p>Uplata ${payment(c).id} je uspela.</p>") },
    get("/ccs/failure/*") { c -> html("<p>Uplata ${payment(c).id} nije izvršena.</p>") },
    get("/files/*") { c ->
        val f = files[c.args[0]] ?: notFound()
        okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", f.contentType).setBody(okio.Buffer().write(f.bytes))
    },
)
