/*
 * Shows a premium promo screen before opening a live stream, video or series. The companion start
 * packs the content type, ids and title into intent extras, and onCreate reads them back. The
 * continue button then routes to the matching screen. Back presses and continue taps each log an
 * analytics event. Every creation of the screen records in shared preferences that the onboarding
 * was shown.
 */
package cubes.youbox.ui.premium_onboarding

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsHub

import cubes.youbox.R
import cubes.youbox.data.source.local.SharedPrefs
import cubes.youbox.ui.main.live.live_webview.WebViewLiveActivity
import cubes.youbox.ui.serial.SerialActivity
import cubes.youbox.ui.video.VideoActivity

class PremiumOnboardingActivity : AppCompatActivity() {
    override fun onBackPressed() {
        super.onBackPressed()
        AnalyticsHub.getInstance().logEvent(AnalyticsEvent.EVENT_PROMO_CLOSED)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status and navigation bars are set to black on the window before the layout is
        // inflated.
        window.statusBarColor = Color.BLACK
        window.navigationBarColor = Color.BLACK
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_premium_onboarding)

        val button = findViewById<Button>(R.id.continueButton)!!

        // The subtitle is built from three appended pieces with only the middle one bold. The
        // builder is then copied into an immutable SpannedString.
        findViewById<TextView>(R.id.subtitle)!!.text = SpannedString(SpannableStringBuilder().apply {
            append("Pretplatom na ")
            append("YouBox+", StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            append(" dobijaš")
        })

        // Missing extras fall back to defaults: type stays null, the strings become empty, and the
        // ints become 0.
        val type = intent.getStringExtra("type")
        val title = intent.getStringExtra("title") ?: ""
        val seriesUid = intent.getStringExtra("seriesUid") ?: ""
        val videoId = intent.getIntExtra("videoId", 0)
        val liveId = intent.getIntExtra("liveId", 0)

        button.setOnClickListener {
            AnalyticsHub.getInstance().logEvent(AnalyticsEvent.EVENT_PROMO_NEXT)//NEXT U ONBOARDINGU
            // A null or unknown type matches no branch, so the tap only logs the event. This
            // screen is not finished here, so it stays on the back stack under the opened screen.
            when (type) {
                "liveStream" -> WebViewLiveActivity.start(this@PremiumOnboardingActivity, liveId, title)
                "video" -> VideoActivity.start(this@PremiumOnboardingActivity, videoId, title)
                "series" -> SerialActivity.start(this@PremiumOnboardingActivity, seriesUid)
            }
        }

        // This runs on every onCreate, including recreation after a configuration change.
        SharedPrefs.getInstance(application).savePremiumOnboardingShown()
    }

    companion object {
        /**
         * A null seriesUid is stored as a null extra, which onCreate reads back as an empty
         * string.
         */
        fun start(activity: Activity, type: String, seriesUid: String?, videoId: Int, liveId: Int, title: String) {
            val intent = Intent(activity, PremiumOnboardingActivity::class.java).also {
                it.putExtra("type", type)
                it.putExtra("seriesUid", seriesUid)
                it.putExtra("videoId", videoId)
                it.putExtra("liveId", liveId)
                it.putExtra("title", title)
            }
            activity.startActivity(intent)
        }
    }
}
