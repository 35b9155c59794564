/*
 * Data-binding adapters that turn layout attributes into view state: visibility, text colour, HTML
 * text, images loaded with Picasso, time text, voting badges, like and dislike tints, and
 * live-item labels. The binding library calls each adapter again whenever its bound value changes.
 * The only shared state is the image host values, read once from system properties, and a lazily
 * built greyscale filter. Both image adapters show a bundled logo for a null or empty URL, and
 * they prefix any other URL that matches no host with a base host.
 */
@file:JvmName("BindingAdapters")

package app.base

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Build
import android.text.Html
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.player.like.LikeStatus
import app.voting.winnerlist.WinnerListSong
import com.squareup.picasso.Picasso
import cubes.youbox.R
import cubes.youbox.data.response.Live
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * GONE also removes the view from layout, so the space it took is freed while it is hidden.
 */
@BindingAdapter("isVisible")
fun setVisibilityGoneUnless(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}

@BindingAdapter("isGone")
fun setVisibilityGoneIf(view: View, isGone: Boolean) {
    view.visibility = if (isGone) View.GONE else View.VISIBLE
}

/**
 * INVISIBLE hides the view but keeps its layout space, unlike the two adapters above.
 */
@BindingAdapter("isInvisible")
fun setVisibilityInvisibleUnless(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("setTextColorRes")
fun setTextColorRes(tv: TextView, colorRes: Int) {
    // colorRes must be a colour resource id, not an ARGB value; for raw colours, tintColor takes
    // the value directly.
    tv.setTextColor(ContextCompat.getColor(tv.context, colorRes))
}

@BindingAdapter("loadHtml")
fun WebView.loadHtml(html: String?) {
    // A null value leaves the page that was loaded before in place, unlike setTextHtml, which
    // clears its text.
    if (html == null) {
        return
    }
    // The base URL makes relative links and resources in the HTML resolve against that host; no
    // history URL is set.
    loadDataWithBaseURL("https://backend.example", html, "text/html", "UTF-8", null)
}

@BindingAdapter("setTextHtml")
fun TextView.setTextHtml(html: String?) {
    // A null value clears the text, so old content is not left showing.
    if (html == null) {
        text = ""
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    } else {
        text = Html.fromHtml(html)
    }
}

/**
 * The image hosts; the system properties `youbox.images.media`, `youbox.images.avatars` and
 * `youbox.images.backend` point them at another server (a local one in tests).
 */
private val mediaHost = System.getProperty("youbox.images.media") ?: "https://media.example"
private val avatarsHost = System.getProperty("youbox.images.avatars") ?: "https://avatars.example"
private val backendHost = System.getProperty("youbox.images.backend") ?: "https://backend.example"

@BindingAdapter("loadImage")
fun loadImage(pic: ImageView, picUrl: String?) {
    // Null and empty URLs are treated alike and show the logo.
    if (picUrl == null || picUrl.isEmpty()) {
        pic.setImageResource(R.drawable.logo_rounded)
        return
    }

    Log.i("BindingAdapters", "Loading image; URL = $picUrl")
    // A URL already on a known host is loaded unchanged.
    if (picUrl.startsWith(mediaHost) || picUrl.startsWith(avatarsHost)) {
        Picasso.get().load(picUrl).into(pic)
    } else if (picUrl.startsWith(backendHost)) {
        Picasso.get().load(picUrl).into(pic)
    } else {
        // Relative paths are resolved against the public image store
        val true_url = mediaHost + picUrl
        val fullUrlMessage = "Full img url = $true_url"
        Picasso.get().load(true_url).into(pic)
    }
}

@BindingAdapter("loadUserProfileImage")
fun loadUserProfileImage(pic: ImageView, picUrl: String?) {
    if (picUrl == null || picUrl.isEmpty()) {
        pic.setImageResource(R.drawable.logo_rounded)
        return
    }

    Log.i("BindingAdapters", "Loading profile image; URL = $picUrl")
    if (picUrl.startsWith(mediaHost) || picUrl.startsWith(avatarsHost)) {
        Picasso.get().load(picUrl).into(pic)
    } else if (picUrl.startsWith(backendHost)) {
        Picasso.get().load(picUrl).into(pic)
    } else {
        // Relative paths are resolved against the user image store
        val true_url = avatarsHost + picUrl
        val fullUrlMessage = "Full profile img url = $true_url"
        // Same resolution as loadImage, but relative paths are prefixed with the avatars host
        // instead of the media host.
        Picasso.get().load(true_url).into(pic)
    }
}

/**
 * Built on first access and then shared; a saturation of 0 renders any image it filters in grey.
 */
val greyscaleColorMatrixFilter by lazy {
    val matrix = ColorMatrix().apply { setSaturation(0f) }
    ColorMatrixColorFilter(matrix)
}

@BindingAdapter("elapsedTime")
fun setElapsedTime(view: TextView, time: Long) {
    println("setElapsedTime $time")
    // A negative time returns early and leaves the previous text in place.
    if (time < 0) {
        return
    }
    // Minutes are not capped at 60: 125 s gives 2 min and 125 − 120 = 5 s, so "2:05"; 3725 s gives
    // "62:05".
    val timeStr = String.format(Locale.getDefault(), "%d:%02d", TimeUnit.SECONDS.toMinutes(time),
        TimeUnit.SECONDS.toSeconds(time) - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(time)))
    view.text = timeStr
}

@BindingAdapter("setTimer")
fun setTimer(view: TextView, time: Long) {
    view.text = formatVotingTime(time)
}

@BindingAdapter("votingNumberBackground")
fun setVotingNumberBackground(view: TextView, node: WinnerListSong?) {
    // A null node counts as neither flag, so it gets the bordered shape.
    val others = node?.other == true
    val top3 = node?.top3 == true
    // The "other" flag wins over top3: other gives a transparent background, top3 alone gives a
    // filled red shape, and neither gives a red border.
    if (others) {
        view.setBackgroundColor(Color.TRANSPARENT)
    } else if (!others && top3) {
        view.background = view.context.getDrawable(R.drawable.rounded_rect_shape_red)
    } else {
        view.background = view.context.getDrawable(R.drawable.rounded_rect_shape_border_red)
    }
}

@BindingAdapter("like_color")
fun setLikeColor(view: ImageView, likeStatus: LikeStatus?) {
    // Null and every status other than LIKED show grey.
    if (likeStatus == LikeStatus.LIKED) {
        view.setColorFilter(ContextCompat.getColor(view.context, R.color.colorAccent))
    } else {
        view.setColorFilter(ContextCompat.getColor(view.context, R.color.gray))
    }
}

@BindingAdapter("dislike_color")
fun setDislikeColor(view: ImageView, likeStatus: LikeStatus?) {
    if (likeStatus == LikeStatus.DISLIKED) {
        view.setColorFilter(ContextCompat.getColor(view.context, R.color.colorAccent))
    } else {
        view.setColorFilter(ContextCompat.getColor(view.context, R.color.gray))
    }
}

@BindingAdapter("tintColor")
fun setTintColor(view: ImageView, color: Int) {
    // color is an ARGB value applied as-is, not a resource id.
    view.setColorFilter(color)
}

@BindingAdapter("setLabelText")
fun TextView.setLabelText(live_item: Live?) {
    live_item ?: return // a row binds once before its item is set
    // free is checked first, so an item that is both free and accessible shows live_free; only an
    // item that is neither shows its price on red.
    if (live_item.free) {
        background = ContextCompat.getDrawable(context, R.drawable.rounded_rect_shape_white)
        setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
        text = resources.getString(R.string.live_free)
    } else if (live_item.hasAccess) {
        background = ContextCompat.getDrawable(context, R.drawable.rounded_rect_shape_white)
        setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
        text = resources.getString(R.string.live_paid)
    } else {
        background = ContextCompat.getDrawable(context, R.drawable.rounded_rect_shape_red)
        setTextColor(ContextCompat.getColor(context, R.color.white))
        val price = live_item.price
        // The price fills the placeholder in the live_price string.
        text = resources.getString(R.string.live_price, price)
    }
}
