/*
 * Plays one live stream full screen inside a WebView. onCreate reads the id, title, image and
 * embed code that Launcher.start puts in the intent, then logs analytics and starts MediaService
 * with a notification. It also binds a LivestreamWatchingViewModel, wraps the iframe src from the
 * embed code in a black full-page HTML shell, and loads that shell. onResume and onPause switch
 * keep-screen-on and immersive mode on and off. onBackPressed stops playback and the service, and
 * onDestroy logs a closing event with the id and title read in onCreate.
 */
package cubes.youbox.ui.skip_to_live

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.ViewModelFactory
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsHub
import app.databinding.MediaWebViewBinding
import app.base.log
import app.livestream.viewmodel.LivestreamWatchingViewModel
import app.mapping.live.MediaNotificationManager
import com.google.firebase.analytics.FirebaseAnalytics
import cubes.youbox.R
import cubes.youbox.YouBoxApplication
import cubes.youbox.ui.background_service.MediaService
import java.util.regex.Pattern

class LiveVideoActivity : AppCompatActivity() {

    lateinit var binding: MediaWebViewBinding
    var videoId = 0
    var videoTitle = ""

    /**
     * Returns the src of the first `<iframe src="...">` in the embed code, or an empty string when
     * nothing matches, which leaves the player iframe with no source. For `<iframe src="a/b" ...>`
     * the match is `<iframe src="a/b"`, startPos is 8 + 5 = 13, and the closing quote sits at 16,
     * giving "a/b".
     */
    fun extractIframeSrc(html: String): String {
        var url = ""
        val matcher = Pattern.compile("<iframe src=\"(.*?)\"").matcher(html)
        if (matcher.find()) {
            val iframe = matcher.group()
            log(iframe)
            val startPos = iframe.indexOf("src=\"") + "src=\"".length
            val endPos = iframe.indexOf("\"", startPos + 1)
            url = iframe.substring(startPos, endPos)
            log(url)
        }

        return url
    }

    /**
     * Called from onResume so the full-screen flags are applied again each time the activity
     * returns to the foreground.
     */
    fun hideSystemUi() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }


    fun loadHtml(html: String) {

        binding.webView.apply {

            // A plain WebViewClient keeps page navigation inside this WebView instead of handing
            // it to a browser.
            this.webViewClient = WebViewClient()
            this.webChromeClient = WebChromeClient()
            val settings = this.settings
            // Enabled so the embedded player page can run its scripts.
            settings.javaScriptEnabled = true
            val mimeType = "text/html"
            val encoding = "UTF-8"
            // The page is loaded with an https base URL rather than as bare data, so the shell
            // page has an origin for the iframe it embeds.
            loadDataWithBaseURL("https://media.example", html, mimeType, encoding, null)

        }
    }

    /**
     * Sends a Firebase SELECT_CONTENT event with content type "Live", using the title as both the
     * item id and the item name.
     */
    fun logSelectContent(contentName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Live")
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, contentName)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, contentName)
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
    }

    /**
     * Stops playback and the MediaService started in onCreate before finishing, so the service
     * does not keep running after the user leaves with back.
     */
    override fun onBackPressed() {
        binding.webView.setKeepPlaying(false)
        stopService(Intent(this, MediaService::class.java))
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before the content view exists, FLAG_SECURE keeps the stream out of screenshots and
        // off non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        super.onCreate(savedInstanceState)


        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_video)


        // If an extra is missing, the id falls back to 0 and the strings fall back to empty. The
        // keys must match those written by Launcher.start.
        videoId = intent.getIntExtra("id", 0)
        videoTitle = intent?.getStringExtra("title") ?: ""
        val image = intent?.getStringExtra("image") ?: ""
        val urlIframe = intent?.getStringExtra("url_iframe") ?: ""


        AnalyticsHub.getInstance().logEvent(
            AnalyticsEvent.LIVE_VIDEO_PAGE,
            "videoUid", videoId,
            "videoName", videoTitle
        )


        // Starts on every onCreate, including recreation. The shown code stops it only in
        // onBackPressed.
        MediaService.start(
            this,
            videoTitle,
            image,
            MediaNotificationManager.Destination.SkipToLiveVideo
        )

        val app = application as YouBoxApplication
        val dataRepository = app.dataRepository
        // The factory passes the repository and video id. ViewModelProvider reuses the same
        // instance across configuration changes, so the model keeps the id it was first built
        // with.
        val viewModel1 = ViewModelProvider(
            this,
            ViewModelFactory { LivestreamWatchingViewModel(dataRepository, videoId) })
            .get(LivestreamWatchingViewModel::class.java)

        binding.setViewModel(viewModel1)



        // Made transparent so the black page background shows through.
        binding.webView.setBackgroundColor(0x00000000)


        logSelectContent(videoTitle)

        log("embed code $urlIframe")

        // "***" is replaced by the src of the iframe in the embed code
        var html = """<body style="background:#000; margin:0;"><div style="background:#000; overflow:hidden;">
                <iframe src="***" style="display: block;background: #000;border: none;height: 100vh;width: 100vw;" width="100%" height="100%" frameborder="0" allow="autoplay; fullscreen" allowfullscreen></iframe>
            </div></body>"""
        html = html.replace("***", extractIframeSrc(urlIframe))

        log(html)

        loadHtml(html)
    }

    /**
     * Uses the id and title set in onCreate, so the open and close events carry the same values.
     */
    override fun onDestroy() {
        super.onDestroy()
        AnalyticsHub.getInstance().logEvent(
            AnalyticsEvent.LIVE_VIDEO_PAGE_CLOSED,
            "videoUid", videoId,
            "videoName", videoTitle
        )
    }

    override fun onPause() {
        super.onPause()
        // Keep-screen-on holds only while in the foreground, paired with the flag added in
        // onResume.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    }

    override fun onResume() {
        super.onResume()
        hideSystemUi()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * The extra keys must stay in step with what onCreate reads and with
     * SkipToLiveActivity.onActivityResult. Note that artistName is stored under "title".
     */
    companion object Launcher {
        fun start(
            activity: Activity,
            id: Int,
            artistName: String,
            urlIframe: String,
            image: String
        ) {
            val intent = Intent(activity, LiveVideoActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("title", artistName)
            intent.putExtra("url_iframe", urlIframe)
            intent.putExtra("image", image)
            activity.startActivity(intent)
        }
    }
}
