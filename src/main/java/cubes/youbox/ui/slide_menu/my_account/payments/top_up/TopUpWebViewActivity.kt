/*
 * Loads the payment page in a WebView and turns navigation to the success URL into an OK result.
 * onCreate reads three required extras and sets up the toolbar. It then installs a WebViewClient
 * that checks each navigation by URL prefix. It enables JavaScript, forbids mixed content, and
 * loads the first page with a bearer token taken from SharedPrefs. The result goes back to
 * TopUpActivity under request code 333.
 */
package cubes.youbox.ui.slide_menu.my_account.payments.top_up

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.WebViewBinding
import cubes.youbox.R
import cubes.youbox.data.source.local.SharedPrefs

class TopUpWebViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.setContentView<WebViewBinding>(this, R.layout.activity_top_up_web_view)
        binding.toolbarLayout.icon.visibility = View.INVISIBLE
        binding.toolbarLayout.icon.isEnabled = false
        binding.toolbarLayout.image.setOnClickListener { onBackPressed() }
        binding.toolbarLayout.caption.text = getString(R.string.add_credit)

        // The non-null assertions make a missing extra throw immediately instead of loading a null
        // URL.
        val url = intent.getStringExtra("web_url")!!
        val successUrl = intent.getStringExtra("success_url")!!
        val failureUrl = intent.getStringExtra("failure_url")!!
        println("webUrl : $url")
        val view = binding.webView

        view.webChromeClient = WebChromeClient()
        view.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val requestUrl = request?.url
                println("$requestUrl")

                // Finishes on the success URL; only marks the result as cancelled on the failure URL
                if (requestUrl != null) {
                    // This is a prefix match, so the success URL followed by extra path or query
                    // parameters still counts as success.
                    if (requestUrl.toString().startsWith(successUrl)) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else if (requestUrl.toString().startsWith(failureUrl)) {
                        setResult(Activity.RESULT_CANCELED)
                    }
                }

                // The super call's return value lets the WebView carry on loading the URL itself;
                // after finish() the activity just closes.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        view.settings.javaScriptEnabled = true
        // A secure payment page may not load insecure subresources.
        view.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // The token is read fresh from the private "shared_prefs" file each time this screen
        // opens.
        val token = SharedPrefs(getSharedPreferences("shared_prefs", Context.MODE_PRIVATE)).getToken()

        // The Authorization header is attached to this initial load request.
        view.loadUrl(url, mapOf("Authorization" to "Bearer $token"))
    }
}
