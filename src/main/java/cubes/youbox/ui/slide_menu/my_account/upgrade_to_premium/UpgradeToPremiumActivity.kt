/*
 * Shows the premium offer page in a WebView and turns taps on its offer links into subscription
 * requests through PremiumViewModel. The offer URLs arrive through the view model's data LiveData
 * and are kept in two fields that the WebViewClient reads on each navigation. Until both URLs are
 * known, link taps do nothing. Messages from the view model are shown to the user, and a
 * successful subscription returns RESULT_OK to the caller and closes the screen.
 */
package cubes.youbox.ui.slide_menu.my_account.upgrade_to_premium

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.ViewModelFactory
import app.base.showMessage
import app.databinding.WebViewBinding3
import app.premium.viewmodel.PremiumViewModel
import cubes.youbox.R
import cubes.youbox.YouBoxApplication

class UpgradeToPremiumActivity : AppCompatActivity() {
    /**
     * Both fields stay null until viewModel.data first emits, and every later emission overwrites
     * them.
     */
    private var yearlyOfferUrl: String? = null
    private var monthlyOfferUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<WebViewBinding3>(
            this,
            R.layout.activity_upgrade_to_premium
        )

        binding.toolbar.image.setOnClickListener { onBackPressed() }
        // The toolbar's right-hand icon is hidden and disabled because this screen gives it no
        // action.
        binding.toolbar.icon.visibility = View.INVISIBLE
        binding.toolbar.icon.isEnabled = false
        binding.toolbar.caption.text = getString(R.string.upgrade_to_premium)

        // ViewModelProvider keeps the same PremiumViewModel across configuration changes, and the
        // factory only runs when no instance exists yet.
        val viewModel = ViewModelProvider(
            this,
            ViewModelFactory { PremiumViewModel((application as YouBoxApplication).dataRepository) }
        ).get(PremiumViewModel::class.java)
        binding.viewModel = viewModel
        // Setting a lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this

        val webView = binding.webView

        webView.webChromeClient = WebChromeClient()
        // Navigation to an offer link starts the matching subscription instead of loading the page
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request?.url
                println(url.toString())
                // Both URLs must be known: if only one has arrived, neither subscription can
                // start.
                if (url != null && yearlyOfferUrl != null && monthlyOfferUrl != null) {
                    // The check is a substring match and the yearly offer is tried first, so a URL
                    // containing both offer strings subscribes to "year".
                    if (url.toString().contains(yearlyOfferUrl!!)) {
                        viewModel.subscribe("year")
                    } else if (url.toString().contains(monthlyOfferUrl!!)) {
                        viewModel.subscribe("month")
                    }
                }
                // Returning true for every request keeps the WebView on its current page, whether
                // or not a subscription started.
                return true
            }
        }

        webView.settings.javaScriptEnabled = true
        // Pages loaded over HTTPS may not load HTTP subresources.
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        viewModel.messageEvent.observe(this) { msg -> showMessage(this, msg) }

        viewModel.data.observe(this) { offer ->
            yearlyOfferUrl = offer.yearly_offer_url
            monthlyOfferUrl = offer.monthly_offer_url
        }

        viewModel.onSubscribeSuccessEvent.observe(this) {
            // RESULT_OK tells the calling screen that the subscription went through.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
