/*
 * Gates a video behind an adult content check and reports the outcome to the calling activity. The
 * caller starts it through startForResult with the video details and an optional access text.
 * onCreate copies those details into a result intent and shows the access fragment. It then
 * observes an activity-scoped AdultDateViewModel. A confirmation returns RESULT_OK with the
 * details; a denial swaps in the message fragment and leaves the result cancelled.
 */
package cubes.youbox.ui.adult_content

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import app.adult.AdultAccessFragment
import app.adult.AdultDateViewModel
import app.adult.AdultMessageFragment
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsHub
import app.base.showMessage
import app.base.ViewModelFactory
import app.databinding.AdultContentBinding

class AdultContentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bind = AdultContentBinding.inflate(LayoutInflater.from(this))
        setContentView(bind.root)
        AnalyticsHub.instance.logEvent(
            AnalyticsEvent.EVENT_ADULT_CONTENT_PAGE_OPEN,
        )
        val adultAccessText = intent.getStringExtra("adult_access_text")
        // Cancelled is the default, so leaving by back press or after a denial reports no access.
        setResult(Activity.RESULT_CANCELED)
        // Extras are copied under different keys, such as video_id to id. A missing video_id gives
        // 0 and missing strings give null.
        val resultIntent = Intent()
        resultIntent.putExtra("id" ,intent.getIntExtra("video_id",0))
        resultIntent.putExtra("title", intent.getStringExtra("video_title"))
        resultIntent.putExtra("url_iframe", intent.getStringExtra("url_iframe"))
        resultIntent.putExtra("image", intent.getStringExtra("image"))
        // After recreation the fragment manager restores the shown form or refusal.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().run {
            replace(bind.container.id, AdultAccessFragment.newInstance(adultAccessText))
            commit()
        }
        // Scoped to this activity, so the same instance survives recreation and its observers are
        // attached again on each onCreate.
        ViewModelProvider(this, ViewModelFactory(creator = { AdultDateViewModel() }))
            .get(AdultDateViewModel::class.java).run {
                showMessageEvent.observe(this@AdultContentActivity) {
                    this@AdultContentActivity.showMessage(it)
                }
                // The only path that returns RESULT_OK; it carries the copied video details back
                // to the caller.
                onAdultCheckConfirmed.observe(this@AdultContentActivity) {
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }
                // Shows the refusal message in place of the form without changing the cancelled
                // result.
                onAdultCheckDenied.observe(this@AdultContentActivity) {
                    supportFragmentManager.beginTransaction().run {
                        replace(bind.container.id, AdultMessageFragment())
                        commit()
                    }
                }
            }
    }

    companion object {
        /**
         * These keys must match the ones onCreate reads back.
         */
        fun createIntent(context: Context, adultAccessText: String?, videoId: Int,
                         videoTitle: String,
                         urlIframe: String,
                         image: String): Intent {

            val intent = Intent(context, AdultContentActivity::class.java)
            intent.putExtra("adult_access_text", adultAccessText)
            intent.putExtra("video_id", videoId)
            intent.putExtra("video_title", videoTitle)
            intent.putExtra("url_iframe", urlIframe)
            intent.putExtra("image", image)
            return intent
        }

        /**
         * With the default arguments, a confirmed result carries id 0 and empty strings.
         */
        fun startForResult(activity: AppCompatActivity, requestCode: Int, adultAccessText: String?,videoId: Int=0,
                           videoTitle: String="",
                           urlIframe: String="",
                           image: String="") {
            activity.startActivityForResult(
                createIntent(activity, adultAccessText,videoId,videoTitle,urlIframe,image),
                requestCode
            )
        }
    }
}
