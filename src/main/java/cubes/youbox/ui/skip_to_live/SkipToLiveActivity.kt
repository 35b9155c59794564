/*
 * Lists live streams and opens the chosen one in LiveVideoActivity. A LivestreamListViewModel
 * feeds the RecyclerView adapter and sends messages to showMessage. A click opens a watchable
 * stream directly, but an adult-only stream goes through AdultContentActivity first. The OK result
 * from that screen comes back in onActivityResult, which opens the stream from the extras in the
 * result intent.
 */
package cubes.youbox.ui.skip_to_live

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ViewModelFactory
import app.databinding.RecyclerTitleBaseBinding
import app.base.showMessage
import app.livestream.viewmodel.LivestreamListViewModel
import cubes.youbox.ui.main.live2.LiveStreamAdapter
import cubes.youbox.R
import cubes.youbox.YouBoxApplication
import cubes.youbox.data.response.Live
import cubes.youbox.ui.adult_content.AdultContentActivity
import cubes.youbox.ui.common.UserActionListener

class SkipToLiveActivity : AppCompatActivity() {

    /**
     * Ties the AdultContentActivity result to this screen. onActivityResult ignores any other
     * request code.
     */
    val liveRequestCode = 444
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: RecyclerTitleBaseBinding = DataBindingUtil.setContentView(
            this, R.layout.activity_skip_to_live
        )

        val app = application as YouBoxApplication
        val dataRepository = app.dataRepository
        val initializer = { LivestreamListViewModel(dataRepository) }
        val viewModel = ViewModelProvider(
            this,
            ViewModelFactory(initializer)
        ).get(LivestreamListViewModel::class.java)
        binding.viewModel = viewModel

        val adapter = LiveStreamAdapter(object : UserActionListener {
            override fun onLiveVideoClick(data: Live) {
                // A click on a stream that is neither free nor accessible does nothing and shows
                // no message.
                if (data.free || data.hasAccess) {
                    if (data.adultAccessOnly) {
                        // Hands over the stream details here. onActivityResult later reads them
                        // back from the result intent under the "id", "title", "url_iframe" and
                        // "image" keys.
                        AdultContentActivity.startForResult(
                            this@SkipToLiveActivity,
                            liveRequestCode,
                            data.adultAccessText,
                            data.id,
                            data.artistName,
                            data.urlIFrame,
                            data.image
                        )
                    } else {
                        openLive(data.id, data.artistName, data.urlIFrame, data.image)
                    }
                }
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        viewModel.messageEvent.observe(this,
            Observer { s: String -> showMessage(this, s) })

        // Each list the view model emits replaces the adapter's data through setData.
        viewModel.data.observe(this, Observer(adapter::setData))

    }

    /**
     * The single path into LiveVideoActivity, used by direct clicks and by confirmed adult
     * results.
     */
    fun openLive(
        id: Int, artistName: String,
        urlIframe: String,
        image: String
    ) {

        LiveVideoActivity.start(
            this,
            id,
            artistName,
            urlIframe,
            image
        )
    }

    // Opens the live stream once the adult content screen has been confirmed
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results and results with other request codes open nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == liveRequestCode) {
                // requireNotNull throws IllegalArgumentException if an OK result has no intent.
                // Missing extras fall back to 0 and empty strings.
                val id = requireNotNull(data).getIntExtra("id", 0)
                val title = data.getStringExtra("title") ?: ""
                val urlIframe = data.getStringExtra("url_iframe") ?: ""
                val image = data.getStringExtra("image") ?: ""
                openLive(id, title, urlIframe, image)
            }
        }
    }
}
